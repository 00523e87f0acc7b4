/*
 * Pushes each animated integer into the layout's progress value and moves the progress label so
 * its centre follows the current point across two bars placed one after the other.
 */
package app.reward.ui.cash

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimationListener(val progressLayout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animation: ValueAnimator)
    {
        // 更新进度数字
        val animatedValue = animation.animatedValue as Int
        progressLayout.mProgress.set(animatedValue)
        // 更新锚点的位置
        val location = IntArray(2)
        progressLayout.binding.progressBar.getLocationInWindow(location)
        // Values up to 30 scale onto the first bar; above 30 the first bar's full width is added
        // to the rest scaled onto the second bar. E.g. width 300 and max 30 at value 15 give
        // offset 150.
        val offset : Int = if (animatedValue <= 30) {
            ((progressLayout.binding.progressBar.width.toFloat() / progressLayout.binding.progressBar.max) * animatedValue).toInt()
        } else {
            progressLayout.binding.progressBar.width + ((progressLayout.binding.secondaryProgressBar.width.toFloat() / progressLayout.binding.secondaryProgressBar.max) * (animatedValue-30)).toInt()
        }

        val centerAnchor = location[0] + offset
        // Subtracting half the label width centres the label on the anchor.
        val progressOffset = centerAnchor - progressLayout.binding.progressLabel.width/2
        // The margin changes only when the label's params are ConstraintLayout params; reassigning
        // them makes the new margin take effect.
        val layoutParams = progressLayout.binding.progressLabel.layoutParams as? ConstraintLayout.LayoutParams
        if (layoutParams != null) {
            layoutParams.marginStart=progressOffset
            progressLayout.binding.progressLabel.layoutParams = layoutParams
        }
    }
}
