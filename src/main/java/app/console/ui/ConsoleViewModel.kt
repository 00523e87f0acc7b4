package app.console.ui

import app.ui.mvvm.BaseViewModel
import core.event.GoldEvent

/**
 * Console ViewModel
 */
class ConsoleViewModel : BaseViewModel() {
    @JvmField
    val logVisibilityLiveData = GoldEvent<Boolean>()

    /** Whether the console's debug switch is on. */
    @JvmField
    val enabled = GoldEvent<Boolean>()

    /** Reads the switch's saved state into [enabled]. */
    fun checkAdSwitch() {
        enabled.update(ConsoleCheckListener.enabled())
    }
}
