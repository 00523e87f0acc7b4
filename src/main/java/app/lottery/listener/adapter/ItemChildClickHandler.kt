package app.lottery.listener.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView

import app.storage4.StatTracker

import app.main.modules.lottery.R

import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener

/**
 * Handles clicks on the small red packet buttons inside the lottery panel.
 * Reports the click for the given position, marks the item as inactive and notifies the position listener.
 */
class ItemChildClickHandler(val lotteryView: LotteryView) : ItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = view.id
        if (id == R.id.lottery_small_red_packet_btn) {
            when (position) {
                0 -> { StatTracker.reportDismiss() }
                1 -> { StatTracker.reportStart() }
                2 -> { StatTracker.reportClick() }
            }
            lotteryView.stageItems[position].active = false
            adapter.notifyItemChanged(position)
            val l = lotteryView.itemClickListener
            l?.onPositionSelected(position)
        }
    }
}
