/*
 * Callback contract notified when a lottery type is selected or reset.
 */
package app.lottery.listener

import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

interface LotteryActionListener {
    fun onTypeSelected(type: LotteryType)
    fun onTypeReset(type: LotteryType)
}
