package app.ui.animation

import android.view.View
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.module.main.home.effect.anim.BaseViewAnimator
import app.module.main.home.effect.anim.FadeAnimator
import app.animation.effects.FloatValueAnimator
import app.animation.effects.LifecycleBoundAnimator
import app.module.main.home.effect.anim.ScaleAnimator
import oO00ooOO.oO0O0ooo.OooooO0_2

/**
 * 缩放效果
 *
 * @param scaleMax 放大比例
 */
fun zoomView(view: View, ad: OooooO0_2, scaleMin: Float = 1.0f, scaleMax: Float = 1.1f, duration: Long = 1000) {
    val type = AnimType.ZOOM
    // 按动画类型的序号选择实现
    val animator: BaseViewAnimator = when (type.ordinal) {
        0 -> FadeAnimator(ad, ZoomStarter)
        1 -> ScaleAnimator(ad, ZoomStarter)
        2 -> FloatValueAnimator(ad, ZoomStarter)
        3 -> LifecycleBoundAnimator(ad, ZoomStarter)
        else -> throw NoWhenBranchMatchedException()
    }
    animator.animate(view, duration, scaleMin, scaleMax, scaleMin)
}
