/*
 * Runs suspend blocks on one lazily created main-thread scope, printing and swallowing every
 * Throwable, including cancellation.
 */
package app.fragment.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {

    val scope = lazy {
        MainScope()
    }

    fun <T> launch(block: suspend () -> T): Job {
        return scope.value.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
