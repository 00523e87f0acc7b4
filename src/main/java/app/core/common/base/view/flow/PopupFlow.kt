package app.core.common.base.view.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Steps run one after another; each step resumes its continuation with true to go on.
 * [onDismiss] runs when all steps went on, [onCancel] when one resumed with false.
 */
class PopupFlow(var name: String?) {

    var onDismiss: Runnable? = null
    var onCancel: Runnable? = null

    private val steps = ArrayList<(Continuation<Boolean>) -> Unit>()

    fun addStep(step: (Continuation<Boolean>) -> Unit) {
        steps.add(step)
    }

    suspend fun start() {
        for (step in steps.toList()) {
            val goOn = suspendCoroutine<Boolean> { step(it) }
            if (!goOn) {
                onCancel?.run()
                return
            }
        }
        onDismiss?.run()
    }
}
