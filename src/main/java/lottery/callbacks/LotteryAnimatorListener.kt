/*
 * Handles the end of the gold fly animation by hiding the gold image. In auto mode it then clicks
 * the lottery button, so the next spin starts without user input.
 */
package lottery.callbacks

import android.animation.Animator
import app.animation.FlyAnimator.FlyListener as AnimatorProgressListener
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * 抽奖转盘动画监听
 */

class LotteryAnimatorListener(
    val fragment: LotteryFragment
) : AnimatorProgressListener {

    override fun update(progress: Float) {}

    override fun onStart(animation: Animator?) {}

    override fun onEnd(animation: Animator?) {
        // 4 is View.INVISIBLE, so the image keeps its layout space.
        fragment.binding.ivGold.setVisibility(4)
        if (fragment.isAutoEnabled()) {
            fragment.binding.dialLayout.lotteryButton.performClick()
        }
    }
}
