/*
 * Flies copies of a view across a container. startFlight reads the positions of the source, the
 * target and the container in window coordinates and turns them into container-relative Bounds.
 * For each copy it adds an ImageView at the source position and, when a lifecycle owner is found,
 * starts a delayed FloatValueAnimator running from 0 to 1. That animator is given an
 * ObserveLiveDataLambda built from the owner, the listener, the copy, both Bounds, the container
 * and the delay. applyFrame moves and resizes a view to a fraction of the way between two Bounds.
 */
package app.animation

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.animation.effects.FloatValueAnimator
import app.base.kit.ext.lifecycle.coroutines.CoroutineUtils
import app.common.text.codec.core.StringDecoder
import app.common.util.span.SpanUtils
import lib.strings.StringTables

object FlyAnimator {
    init {
        // Decoded eagerly; the result is not used.
        StringDecoder.decode(byteArrayOf(), 210)
    }

    fun startFlight(
        container: ViewGroup?,
        fromView: View?,
        toView: View,
        flyCount: Int,
        listener: FlyListener
    ) {
        // A zero or negative count logs a warning that includes the count, and nothing is started.
        if (flyCount <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 167), StringTables.decode(byteArrayOf(), 17) + flyCount)
            return
        }

        for (i in 0..<flyCount) {
            // Only the first flying view reports to the listener.
            val itemListener = if (i == 0) listener else null
            // Copies are staggered 200 ms apart, so with flyCount 3 the delays are 0, 200 and 400
            // ms.
            val delay = 200L * i
            var containerLocation: IntArray? = null
            var startLocation: IntArray? = null
            var endLocation: IntArray? = null
            var animContext: Context? = null

            // This check sits inside the loop, so with a null container or source view every
            // iteration logs and skips, and no copy is added.
            if (container == null || fromView == null) {
                Log.w(
                    StringTables.decode(byteArrayOf(), 130),
                    StringDecoder.decode(byteArrayOf(), 28) + container + StringDecoder.decode(byteArrayOf(), 135) + fromView + StringDecoder.decode(byteArrayOf(), 65) + toView
                )
                continue
            }

            if (delay < 0) {
                Log.w(StringTables.decode(byteArrayOf(), 126), StringTables.decode(byteArrayOf(), 206) + delay)
                continue
            }

            animContext = fromView.context

            containerLocation = IntArray(2)
            startLocation = IntArray(2)
            endLocation = IntArray(2)
            // All three positions come from the same window, so subtracting the container's
            // position gives coordinates inside the container.
            container.getLocationInWindow(containerLocation)
            fromView.getLocationInWindow(startLocation)
            toView.getLocationInWindow(endLocation)

            // For example, a source at window (300, 500) and a container at (0, 100) give
            // startBounds left 300 and top 400, with the source's width and height.
            val startBounds = Bounds(
                startLocation[0] - containerLocation[0],
                startLocation[1] - containerLocation[1],
                fromView.width,
                fromView.height
            )
            val endBounds = Bounds(
                endLocation[0] - containerLocation[0],
                endLocation[1] - containerLocation[1],
                toView.width,
                toView.height
            )

            // The copy takes its image from DrawableSource first, then from an ImageView's
            // drawable, and otherwise from the source's background.
            val starFlyView = ImageView(container.context).apply {
                if (fromView is DrawableSource) {
                    setImageDrawable(fromView.getDrawable())
                } else if (fromView is ImageView) {
                    val srcView = fromView
                    setImageDrawable(srcView.drawable)
                } else {
                    background = fromView.background
                }
                x = startBounds.left.toFloat()
                y = startBounds.top.toFloat()
            }
            // The copy is added with explicit layout params at the source's size, and these are
            // the params applyFrame later resizes.
            container.addView(starFlyView, ViewGroup.LayoutParams(startBounds.width, startBounds.height))

            // An animator is created only when CoroutineUtils finds an owner for the source view's
            // context.
            val owner = animContext?.let { CoroutineUtils.findOwner(it) }
            if (owner != null) {
                val animator = FloatValueAnimator(
                    owner,
                    ObserveLiveDataLambda(owner, itemListener, starFlyView, startBounds, endBounds, container, delay),
                )
                // Values run from 0f to 1f on an accelerate-decelerate curve, with this copy's
                // delay and an 800 ms duration passed to FloatValueAnimator.
                animator.animateDelayed(delay, 800L, AccelerateDecelerateInterpolator(), 0f, 1f)
            }
        }
    }

    /**
     * Each field is interpolated linearly, so fraction 0 gives start and 1 gives end; with start
     * left 300, end left 100 and fraction 0.25, x is (100 - 300) * 0.25 + 300 = 250.
     */
    fun applyFrame(starView: View, start: Bounds, end: Bounds, fraction: Float) {
        val x = (end.left - start.left) * fraction + start.left
        val y = (end.top - start.top) * fraction + start.top
        val w = (end.width - start.width) * fraction + start.width
        val h = (end.height - start.height) * fraction + start.height
        starView.x = x
        starView.y = y
        // The view must already have layout params, as copies added by startFlight do; toInt
        // truncates the size, so a width of 36.7 becomes 36, and reassigning the params applies
        // the new size.
        val params = starView.layoutParams
        params.width = w.toInt()
        params.height = h.toInt()
        starView.layoutParams = params
    }

    /**
     * Holds a container-relative position and size in pixels; equals and hashCode use all four
     * fields, so because they are mutable, a Bounds must not change while it is stored in a
     * hash-based collection.
     */
    class Bounds(
        var left: Int,
        var top: Int,
        var width: Int,
        var height: Int,
    ) {
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Bounds) return false
            return left == o.left &&
                    top == o.top &&
                    width == o.width &&
                    height == o.height
        }

        override fun hashCode(): Int {
            var result = left
            result = 31 * result + top
            result = 31 * result + width
            result = 31 * result + height
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringTables.decode(byteArrayOf(), 194)).append(left)
                .append(StringDecoder.decode(byteArrayOf(), 125)).append(top)
                .append(StringTables.decode(byteArrayOf(), 141)).append(width)
                .append(StringDecoder.decode(byteArrayOf(), 196)).append(height)
            // The returned text is the result of SpanUtils.decodeInto applied to the builder, not
            // the builder's own toString.
            return SpanUtils.decodeInto(byteArrayOf(-117), 162, builder)
        }
    }

    interface DrawableSource {
        fun getDrawable(): Drawable
    }

    interface FlyListener {
        fun onStart(animation: Animator?)
        fun update(value: Float)
        fun onEnd(animation: Animator?)
    }
}
