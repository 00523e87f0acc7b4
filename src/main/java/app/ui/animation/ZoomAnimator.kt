/*
 * Starts a zoom animation on a view, choosing the animator implementation by the AnimType ordinal
 * and passing ZoomStarter to it.
 */
package app.ui.animation

import android.view.View
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.animation.effects.LifecycleBoundAnimator as BaseViewAnimator
import app.animation.effects.PropertyAnimatorEffect as FadeAnimator
import app.animation.effects.FloatValueAnimator
import app.animation.effects.AnimatorSetEffect
import app.animation.effects.ObjectAnimatorEffect as ScaleAnimator
import androidx.lifecycle.LifecycleOwner

/**
 * 缩放效果
 *
 * @param scaleMax 放大比例
 */
fun zoomView(view: View, ad: LifecycleOwner, scaleMin: Float = 1.0f, scaleMax: Float = 1.1f, duration: Long = 1000) {
    val type = AnimType.ZOOM
    // 按动画类型的序号选择实现
    val animator: BaseViewAnimator = when (type.ordinal) {
        0 -> FadeAnimator(ad, ZoomStarter)
        1 -> ScaleAnimator(ad, ZoomStarter)
        2 -> FloatValueAnimator(ad, ZoomStarter)
        3 -> AnimatorSetEffect(ad, ZoomStarter)
        else -> throw NoWhenBranchMatchedException()
    }
    // Values run scaleMin, scaleMax, scaleMin, so with the defaults the view scales 1.0, then 1.1,
    // then back to 1.0 over the duration.
    animator.animate(view, duration, scaleMin, scaleMax, scaleMin)
}
