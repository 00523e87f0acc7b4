package app.quavilor.guide

import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * Shows the guide over [view] once the view is laid out: the full guide the first time, the short one that
 * dismisses itself after five seconds on later times.
 */
class GuideAttachAction(
    val fragment: GuideController,
    val view: View,
    val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        view.post {
            val state = fragment.guideLazy.value
            if (state.ooOOoOo0 == 0) GuideSetupAction(this).invoke() else GuideBuildAction(this).invoke()
            state.ooOOoOo0++
        }
    }
}
