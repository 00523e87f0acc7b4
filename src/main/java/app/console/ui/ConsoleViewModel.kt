package app.console.ui

import app.lib.core.common.ui.mvvm.base.BaseViewModel
import support.lifecycle.GoldEvent

/**
 * Console ViewModel
 */
class ConsoleViewModel : BaseViewModel() {
    @JvmField
    val logVisibilityLiveData = GoldEvent<Boolean>()
}
