/*
 * Places a Lottie animation over a target view by adding it to a parent ViewGroup, at a position
 * taken from both views' window coordinates. An instance holds the asset folder, animation file
 * and repeat flag, registers itself with the owner's lifecycle, and keeps the latest attached
 * animation view for clearAnim to cancel. The instance attachAnimation forwards to the static one,
 * and removeFromParent detaches the returned view.
 */
package com.tz.gg.zz.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FingerHelper(
    var imageAssetsFolder: String,
    var animationFile: String,
    var repeat: Boolean,
    val owner: LifecycleOwner
) :
    DefaultLifecycleObserver {
    var animationView: LottieAnimationView? = null
    init {
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }

    companion object {
        @JvmStatic
        fun attachAnimation(friend: FingerHelper, parent: ViewGroup, view: View, xOffset: Int = 0, yOffset: Int = 0, sizePx: Float = 60.0f): View {
            // Both views' window coordinates are read so that subtracting them below gives the
            // target's offset within the parent, where the animation view is placed.
            val parentCoords = IntArray(2)
            val viewCoords = IntArray(2)

            parent.getLocationInWindow(parentCoords)

            view.getLocationInWindow(viewCoords)
            val context = parent.context
            val animationView = LottieAnimationView(context)

            animationView.setImageAssetsFolder(friend.imageAssetsFolder)

            animationView.setAnimation(friend.animationFile)
            if (friend.repeat)
                animationView.setRepeatCount(LottieDrawable.INFINITE)
            animationView.playAnimation()


            // This overwrites any earlier reference, so clearAnim cancels only the most recently
            // attached animation.
            friend.animationView = animationView

            // The size is given in dp and converted to pixels
            val sizeInPixelsWidth = (sizePx * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            val sizeInPixelsHeight = (sizePx * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

            // Left edge at the view's horizontal centre, vertically centred on the view
            animationView.x = (viewCoords[0] - parentCoords[0]) + view.width / 2 + xOffset.toFloat()
            animationView.y = (viewCoords[1] - parentCoords[1]) + (view.height - sizeInPixelsHeight) / 2 + yOffset.toFloat()

            val layoutParams = ViewGroup.LayoutParams(sizeInPixelsWidth, sizeInPixelsHeight)

            parent.addView(animationView, layoutParams)
            return animationView
        }
    }

    fun attachAnimation(parent: ViewGroup, view: View, size: Float = 60.0f): View = FingerHelper.attachAnimation(this, parent, view, sizePx = size)

    /**
     * Does nothing if the view is null, has no parent, or its parent is not a ViewGroup.
     */
    fun removeFromParent(view: View?) {
        view?.parent?.let {
            (it as? ViewGroup)?.removeView(view)
        }
    }
}
