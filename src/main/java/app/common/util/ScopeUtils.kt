package app.common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeUtils {
    // Runs block in the view model's scope; any throwable is printed instead of propagated.
    fun <T> ViewModel.launchSafely(block: suspend () -> T): Job =
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    /** The same, for [model] handed in as an argument. */
    @JvmName("launchSafelyIn")
    fun <T> launchSafely(model: ViewModel, block: suspend () -> T): Job = model.launchSafely(block)
}
