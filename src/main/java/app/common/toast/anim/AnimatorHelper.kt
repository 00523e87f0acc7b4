/*
 * Starts a jitter animation on a view, bound to a lifecycle, and returns the running animator.
 */
package app.common.toast.anim

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

object AnimatorHelper {
    fun createJitterAnimator(target: View, lifecycle: Lifecycle): BaseAnimator {
        return JitterAnimator(lifecycle, target).apply {
            start()
        }
    }
}
