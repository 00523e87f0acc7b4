/*
 * Handles child clicks in the prize list. A click on the small red packet button records a stat
 * for that position and deactivates the prize both in the local list and in the view model's
 * result. It then starts the spin animation from the prize's start index and submits the updated
 * result.
 */
package lottery.callbacks

import android.view.View
import app.game.award.counter.AwardCounter
import app.storage4.StatTracker
import app.product.main.lottery.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * 抽奖物品点击监听器 - 处理小红包按钮点击
 */

class LotteryItemClickListener(
    val fragment: LotteryFragment
) : ItemChildClickCallback {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks on other child views are ignored.
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // Only positions 0 to 2 have stats. Later positions skip tracking but still run every
            // step below.
            when (position) {
                0 -> StatTracker.trackRedPacketFirst()
                1 -> StatTracker.trackRedPacketSecond()
                2 -> StatTracker.trackRedPacketThird()
            }
            fragment.prizeList[position].active = false
            adapter.notifyItemChanged(position)
            fragment.startSpinAnimation(
                fragment.prizeList[position].startIndex,
                AwardCounter.getInstance().calculateReward()
            )
            // If the result or its items are null, nothing changes here, but submitResult still
            // runs with that value.
            fragment.lotteryViewModel.lotteryResult.value?.items?.get(position)?.let { it.active = false }
            fragment.lotteryViewModel.submitResult(fragment.lotteryViewModel.lotteryResult.value)
        }
    }
}
