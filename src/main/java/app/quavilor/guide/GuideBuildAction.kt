/*
 * Shows a fresh guide anchored to the owner's view. It first calls o0Oo0 on any guide the fragment
 * still holds. It then builds the new guide with the activity, stores it on the fragment and calls
 * o000Oo00 on it.
 */
package app.quavilor.guide

import app.download.model.ResultCallback
import app.ui.guide.GuideFirstItem
import app.ui.listener.DialogCallbacks
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/** The short guide: the target jitters, a tap on the guide's item taps the target and is reported; it goes after 5 s. */
class GuideBuildAction(val owner: GuideAttachAction) : () -> Unit {

    override fun invoke() {
        // These Ref holders let the observer and the result callback share one animator and one
        // job. The callback sees whatever the holders hold at the moment it runs.
        val jitterAnimator = Ref.ObjectRef<BaseAnimator?>()
        val delayDismiss = Ref.ObjectRef<Job?>()
        owner.fragment.guide?.o0Oo0()
        val guide = Guide.o0000().apply {
            ooO00oO(owner.view)
            ooO0O0O(178)
            ooOOoOo0(DialogCallbacks(GuideLifecycleObserver<Boolean>(this@GuideBuildAction, jitterAnimator, delayDismiss),
                ResultCallback {
                    jitterAnimator.element?.stop()
                    delayDismiss.element?.cancel()
                }))
            o0000(GuideFirstItem(GuideReportClickListener(this@GuideBuildAction)))
        }.o00oO0o(owner.activity)
        owner.fragment.guide = guide
        guide.o000Oo00(owner.activity)
    }
}
