package app.core.common.base.view.flow

import com.framework.core.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * The popup's steps on the [StepRunner]: each step resumes its continuation with true to go on.
 * [onDismiss] runs when all steps went on, [onCancel] when one resumed with false.
 */
class PopupFlow(var name: String?) {

    var onDismiss: Runnable? = null
    var onCancel: Runnable? = null

    private val runner = StepRunner(null)

    fun addStep(step: (Continuation<Boolean>) -> Unit) {
        runner.addStep(object : StepRunner.Step {
            override suspend fun run(): Boolean = suspendCoroutine(step)
        })
    }

    suspend fun start() {
        runner.onComplete = onDismiss
        runner.onExit = onCancel
        runner.execute()
    }
}
