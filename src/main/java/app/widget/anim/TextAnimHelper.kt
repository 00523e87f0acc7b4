package app.widget.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

/** Makes a hint text breathe: its alpha goes down and back up, over and over, each way in [duration] ms. */
class TextAnimHelper {

    var duration: Long = 1000L

    var animator: ValueAnimator? = null
        private set

    /** Starts (or restarts) the animation on [view]. */
    fun start(view: TextView) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, MIN_ALPHA).apply {
            duration = this@TextAnimHelper.duration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    private companion object {
        const val MIN_ALPHA = 0.3f
    }
}
