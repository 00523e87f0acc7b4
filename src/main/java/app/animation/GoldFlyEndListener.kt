/*
 * Cleans up one flying coin. When the animation ends it removes that icon from the parent group
 * and then notifies the end callback; the start callback is told when the animation starts.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class GoldFlyEndListener(
    val parentGroup: ViewGroup, // 金币最初的父容器
    val flyingIcon: ImageView, // 飞行中的金币图标
    val endCallback: FlyAnimator.FlyListener?,
    val animator: ValueAnimator,
    val startCallback: FlyAnimator.FlyListener?
) : Animator.AnimatorListener {
    // 动画结束
    override fun onAnimationEnd(animation: Animator) {
        // 精确清理：只移除自己创建的 flyingIcon
        parentGroup.removeView(flyingIcon)
        // Passes the stored animator rather than the argument. A cancelled animation also reaches
        // onAnimationEnd, so the icon is still removed.
        endCallback?.onEnd(animator)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        startCallback?.onStart(animation)
    }

}
