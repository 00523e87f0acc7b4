/*
 * Runs a float ValueAnimator tied to a lifecycle owner and reports its progress through the
 * GoldEvent store inherited from LifecycleBoundAnimator. animate and animateDelayed each build a
 * new animator, attach listeners through addListeners, and start it. Each frame's value is
 * formatted by AwardCounter and posted as a NamedEvent, and start and end are posted as StartEvent
 * and EndEvent. The base class calls pause, resume and release from lifecycle callbacks.
 */
package app.animation.effects

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.game.award.counter.AwardCounter
import androidx.lifecycle.LifecycleOwner as AdPlacement
import core.event.GoldEvent

class FloatValueAnimator(
    owner: AdPlacement,
    block: (GoldEvent<GoldUpdateEvent>) -> Unit,
) : LifecycleBoundAnimator(owner, block) {

    /**
     * Holds only the most recently built animator. pause, resume and release act on that one
     * alone.
     */
    var animator: ValueAnimator? = null

    override fun release() {
        // Android's cancel also fires onAnimationEnd, so an EndEvent is still posted on destroy.
        animator?.cancel()
        animator = null
    }

    /**
     * view is unused. The run uses the default interpolator and no start delay.
     */
    override fun animate(view: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values).apply {
            this.duration = duration
        }

        // Listeners are attached before start so the start callback and the first frame are
        // caught.
        addListeners()

        animator?.start()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun pause() {
        animator?.pause()
    }

    fun addListeners() {
        animator?.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val store = getStore()
            // Once release has nulled animator, a late frame posts null instead of a NamedEvent.
            store.post(
                if (animator != null) GoldUpdateEvent.NamedEvent(
                    AwardCounter.getInstance().formatValue(value)
                ) else null
            )
        }

        animator?.addListener(object : Animator.AnimatorListener {

            override fun onAnimationEnd(animation: Animator) {
                getStore().post(GoldUpdateEvent.EndEvent(animation))
            }

            override fun onAnimationStart(animation: Animator) {
                getStore().post(GoldUpdateEvent.StartEvent(animation))
            }

            // A cancelled run still reaches onAnimationEnd, so consumers get an EndEvent either
            // way.
            override fun onAnimationCancel(animation: Animator) {
                // NO-OP
            }

            override fun onAnimationRepeat(animation: Animator) {
                // NO-OP
            }

        })

    }

    /**
     * Same flow as animate, plus a custom interpolator and a startDelay in milliseconds.
     */
    fun animateDelayed(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float,
    ) {
        animator = ValueAnimator.ofFloat(*values).apply {
            this.duration = duration
            this.interpolator = interpolator
            startDelay = delay
        }

        addListeners()

        animator?.start()
    }

}
