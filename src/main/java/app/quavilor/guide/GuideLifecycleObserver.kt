/*
 * Handles a Boolean result by starting a jitter animation on the owner's view and scheduling o0Oo0
 * on the fragment's guide; the Boolean value itself is ignored.
 */
package app.quavilor.guide

import androidx.lifecycle.viewModelScope
import app.common.toast.anim.AnimatorHelper
import app.download.model.ResultCallback
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideLifecycleObserver<T>(
    private val owner: GuideBuildAction,
    private val jitterAnimator: Ref.ObjectRef<BaseAnimator?>,
    private val delayDismiss: Ref.ObjectRef<Job?>
) : ResultCallback<Boolean> {

    override fun accept(t: Boolean) {
        jitterAnimator.element = AnimatorHelper.createJitterAnimator(
            owner.owner.view, owner.owner.activity.lifecycle
        )
        // Kept in the shared ref so whoever holds it can cancel it before the 5000 ms delay ends;
        // viewModelScope also cancels it when the view model is cleared.
        delayDismiss.element = owner.owner.fragment.viewModelScope.launch {
            delay(5000L)
            owner.owner.fragment.guide?.o0Oo0()
        }
    }

}
