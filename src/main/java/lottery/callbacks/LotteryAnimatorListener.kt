package lottery.callbacks

import android.animation.Animator
import app.product.main.common.util.anim.AnimatorProgressListener
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * 抽奖转盘动画监听
 */

class LotteryAnimatorListener(
    val fragment: LotteryFragment
) : AnimatorProgressListener {

    override fun update(progress: Float) {}

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.animationView.setVisibility(4)
        if (fragment.isAutoEnabled) {
            fragment.binding.lotteryPanel.startButton.performClick()
        }
    }
}
