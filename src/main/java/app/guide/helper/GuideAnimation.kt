/*
 * Builds a Lottie animation view and places it inside a target ViewGroup at a position worked out
 * from an anchor view. addAnimationView sets up and starts the animation, turns the dp size into
 * pixels, reads both views' window locations to place it, adds it to the target and returns it.
 * removeFromParent later takes such a view out again. Sizes and locations are read once, at call
 * time.
 */
package app.guide.helper

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.framework.core.component.AppComponentHolder
import com.airbnb.lottie.LottieAnimationView

/**
 * The default folder and file names come from a decoding call. loop defaults to true, which makes
 * the animation repeat forever.
 */
class GuideAnimation(
    var imageFolder: String = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 212),
    var animationFile: String = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 174),
    var loop: Boolean = true
) {

    fun addAnimationView(
        target: ViewGroup,
        anchor: View,
        centerOffsetX: Int,   // Offset ngang so với tâm
        centerOffsetY: Int,   // Offset dọc so với tâm
        animSize: Float       // SIZE MUỐN DÙNG THEO DP
    ): View {
        // Both locations are in window coordinates, so their difference is the anchor's offset
        // inside the target.
        val locationTarget = IntArray(2)
        val locationParent = IntArray(2)
        target.getLocationInWindow(locationTarget)
        anchor.getLocationInWindow(locationParent)

        val context = target.context
        val lottieAnimationView = LottieAnimationView(context)

        // Config Lottie
        lottieAnimationView.apply {
            imageAssetsFolder = imageFolder
            setAnimation(animationFile)
            // When loop is false, repeatCount keeps the view's own default.
            if (loop) repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }

        // dp -> px, computed separately for width and height
        val width =
            (animSize * o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0O00O(
                byteArrayOf(), 155, AppComponentHolder.baseAppComponent.context.resources
            ).density + 0.5f).toInt()
        // Rounds to the nearest pixel, e.g. animSize 40 at density 2 gives 40*2+0.5=80.5, which
        // becomes 80.
        val sizeInPx =
            (animSize * o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0O00O(
                byteArrayOf(), 155, AppComponentHolder.baseAppComponent.context.resources
            ).density + 0.5f).toInt()
        lottieAnimationView.apply {
            x = (locationParent[0] - locationTarget[0] + anchor.width / 2)
                .toFloat() + centerOffsetX
            // Integer division, e.g. anchor height 100 and size 80 give (100-80)/2=10 before
            // centerOffsetY is added.
            y = (locationParent[1] - locationTarget[1] + ((anchor.height - sizeInPx) / 2))
                .toFloat() + centerOffsetY
        }

        val height = sizeInPx
        val layoutParams = ViewGroup.LayoutParams(width, height)

        target.addView(lottieAnimationView, layoutParams)

        return lottieAnimationView
    }

    /**
     * A null view, or a parent that is not a ViewGroup, leaves everything as it is.
     */
    fun removeFromParent(view: View?) {
        val parent = view?.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }
}
