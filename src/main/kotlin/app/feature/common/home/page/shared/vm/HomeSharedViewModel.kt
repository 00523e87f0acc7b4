package app.feature.common.home.page.shared.vm

import androidx.lifecycle.ViewModel

/** The view model that the home's pages share through their activity. */
class HomeSharedViewModel : ViewModel()
