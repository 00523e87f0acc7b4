package app.scenes.ui.landing.content

import androidx.lifecycle.ViewModelProvider

/** Makes the landing content's view model by its no-argument constructor. */
class LandingContentViewModelFactory : ViewModelProvider.NewInstanceFactory()
