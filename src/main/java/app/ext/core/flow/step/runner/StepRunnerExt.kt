package app.ext.core.flow.step.runner

import com.framework.core.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds a step to [runner] that goes on once it resumes its continuation (with false, the run stops). */
fun addStep(runner: StepRunner, step: (Continuation<Boolean>) -> Unit) {
    runner.addStep(object : StepRunner.Step {
        override suspend fun run(): Boolean = suspendCoroutine(step)
    })
}
