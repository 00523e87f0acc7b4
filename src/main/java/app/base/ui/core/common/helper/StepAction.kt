package app.base.ui.core.common.helper

/** One step that a step runner runs in its coroutine. */
interface StepAction {
    suspend fun execute()
}
