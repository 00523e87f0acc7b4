package core.app.main.home

import androidx.lifecycle.ViewModel

/** View model of the main screen. */
class MainViewModel : ViewModel()
