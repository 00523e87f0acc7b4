package app.kit.coroutine.flow.step.ext

import androidx.lifecycle.LifecycleOwner
import app.core.common.base.view.flow.PopupFlow
import kotlin.coroutines.Continuation

object CoroutineUtils {
    /** Adds [step] to [flow]; it runs on the owner's scope when the flow starts. */
    fun runWith(owner: LifecycleOwner, flow: PopupFlow, step: (Continuation<Boolean>) -> Unit) {
        flow.addStep(step)
    }
}
