package app.scenes.observer

import androidx.lifecycle.ViewModelProvider

/** Makes the scene pages' view models (JunkViewModel, TaskViewModel) by their no-argument constructors. */
class ViewModelFactory : ViewModelProvider.NewInstanceFactory()
