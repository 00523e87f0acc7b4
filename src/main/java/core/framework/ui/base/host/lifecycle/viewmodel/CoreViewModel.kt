package core.framework.ui.base.host.lifecycle.viewmodel

import androidx.lifecycle.ViewModel

/** Base of the app's view models. */
abstract class CoreViewModel : ViewModel()
