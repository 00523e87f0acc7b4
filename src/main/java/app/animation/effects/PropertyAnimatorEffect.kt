/*
 * Runs a single ObjectAnimator on one view property and turns its start, end, cancel and repeat
 * callbacks into GoldUpdateEvent values for store. Each animate call builds and starts a fresh
 * animator in the field, pause and resume act on it, and release cancels it and then clears the
 * listener and the field that the callbacks test.
 */
package app.animation.effects

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner as AdPlacement
import core.event.GoldEvent
import android.view.animation.AccelerateDecelerateInterpolator

class PropertyAnimatorEffect(
    placement: AdPlacement,
    block: (GoldEvent<GoldUpdateEvent>) -> Unit
) : LifecycleBoundAnimator(placement, block) {

    private var objectAnimator: ObjectAnimator? = null

    override fun animate(view: View, duration: Long, vararg targets: Float) {
        // targets are the animated float values: with one value the animator starts from the
        // property's current value, with more it passes through each in turn; the property name
        // comes from the helper call.
        objectAnimator = ObjectAnimator.ofFloat(view, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 172), *targets).apply {
            addListener(this@PropertyAnimatorEffect.listener)
            interpolator = AccelerateDecelerateInterpolator()
            setDuration(duration)
        }
        objectAnimator?.start()
    }

    override fun resume() {
        objectAnimator?.resume()
    }

    override fun pause() {
        objectAnimator?.pause()
    }

    override fun release() {
        // Callbacks that cancel fires at once still see the field set, so they dispatch real
        // events rather than null.
        objectAnimator?.cancel()
        listener = null
        objectAnimator = null
    }

    // Forwards each callback to the store; sends null once the animator has been released.
    override var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            store.dispatch(if (objectAnimator != null) GoldUpdateEvent.StartEvent(animation) else null)
        }

        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            store.dispatch(if (objectAnimator != null) GoldUpdateEvent.EndEvent(animation) else null)
        }

        override fun onAnimationCancel(animation: Animator) {
            store.dispatch(if (objectAnimator != null) GoldUpdateEvent.CancelEvent() else null)
        }

        override fun onAnimationRepeat(animation: Animator) {
            store.dispatch(if (objectAnimator != null) GoldUpdateEvent.RepeatEvent() else null)
        }
    }
}
