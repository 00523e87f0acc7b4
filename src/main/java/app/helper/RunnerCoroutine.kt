/*
 * Wraps a StepAction as a suspend CoroutineScope lambda, so execute runs only when that lambda is
 * launched.
 */
package app.helper

import app.base.ui.core.common.helper.StepAction
import kotlinx.coroutines.CoroutineScope

class StepRunner {
    companion object {
        fun runner(r: StepAction): suspend CoroutineScope.() -> Unit = {
            r.execute()
        }
    }
}
