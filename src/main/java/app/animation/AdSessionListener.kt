/*
 * Moves a flying icon on each animation frame by linearly interpolating its top-left corner
 * between two bounds, after passing the frame's progress to an optional listener.
 */
package app.animation

import android.animation.ValueAnimator
import android.widget.ImageView

class AdSessionListener(
    val listener: FlyAnimator.FlyListener?,
    val flyingIcon: ImageView,
    val startBounds: FlyAnimator.Bounds,
    val endBounds: FlyAnimator.Bounds
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        listener?.update(progress)
        // 直接更新图标位置
        flyingIcon.x = startBounds.left + (endBounds.left - startBounds.left) * progress
        flyingIcon.y = startBounds.top + (endBounds.top - startBounds.top) * progress
    }
}
