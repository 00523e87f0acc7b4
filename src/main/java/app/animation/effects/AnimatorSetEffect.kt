/*
 * Drives two property animations on one view at once through an AnimatorSet and reports its
 * lifecycle callbacks to store as GoldUpdateEvent values. animate builds and starts a new set,
 * pause and resume forward to it, and release cancels it and clears the listener and the set
 * field, which each callback checks before building an event.
 */
package app.animation.effects

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner as AdPlacement
import core.event.GoldEvent
import android.view.animation.DecelerateInterpolator

class AnimatorSetEffect(
    placement: AdPlacement, block: (GoldEvent<GoldUpdateEvent>) -> Unit
) : LifecycleBoundAnimator(placement, block) {

    private var animatorSet: AnimatorSet? = null

    override fun animate(view: View, duration: Long, vararg targets: Float) {
        animatorSet = AnimatorSet().apply {
            // Both animators share the targets array, each animating the property whose name its
            // helper call returns.
            val firstAnimator = ObjectAnimator.ofFloat(view, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 93), *targets)
            val secondAnimator = ObjectAnimator.ofFloat(view, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 151), *targets)
            addListener(listener)
            // A duration set on the AnimatorSet replaces the duration of each child animator.
            setDuration(duration)
            firstAnimator.apply {
                // -1 equals ValueAnimator.INFINITE, so with RESTART the child replays from its
                // first target value each time.
                repeatCount = -1
                repeatMode = ValueAnimator.RESTART
            }
            secondAnimator.apply {
                repeatCount = -1
                repeatMode = ValueAnimator.RESTART
            }
            interpolator = DecelerateInterpolator()
            play(firstAnimator)?.with(secondAnimator)
        }
        animatorSet?.start()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun release() {
        // Cancelling before the field is cleared lets the callbacks that cancel fires at once
        // still dispatch real events.
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    // Forwards each callback to the store; sends null once the set has been released.
    override var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            store.dispatch(if (animatorSet != null) GoldUpdateEvent.StartEvent(animation) else null)
        }

        override fun onAnimationEnd(animation: Animator) {
            store.dispatch(if (animatorSet != null) GoldUpdateEvent.EndEvent(animation) else null)
        }

        override fun onAnimationCancel(animation: Animator) {
            store.dispatch(if (animatorSet != null) GoldUpdateEvent.CancelEvent() else null)
        }

        override fun onAnimationRepeat(animation: Animator) {
            store.dispatch(if (animatorSet != null) GoldUpdateEvent.RepeatEvent() else null)
        }
    }
}
