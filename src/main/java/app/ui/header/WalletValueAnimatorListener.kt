/*
 * On every animation frame, shows the animator's current value in the wallet view's gold text,
 * formatted by SizeUtils.formatFloat with 2 as its second argument.
 */
package app.ui.header

import android.animation.ValueAnimator
import app.ui.animation.SizeUtils
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

/**
 * 属性动画
 */
class WalletValueAnimatorListener(private val walletView: CommonUserWalletView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, otherwise this cast throws.
        val value = animation.animatedValue as Float
        walletView.binding.goldText.text = SizeUtils.formatFloat(value, 2)
    }

}
