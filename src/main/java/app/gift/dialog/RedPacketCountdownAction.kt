package app.gift.dialog

import app.R
import app.gift.databinding.LotteryRedPacketSucBinding

/**
 * Updates the countdown on [LotterySuccessFragment]; on the last tick the button is enabled
 * and shows the close icon.
 */
class RedPacketCountdownAction(
  private val holder: LotterySuccessFragment,
  private val totalSeconds: Long
) : (Long) -> Unit {

  override fun invoke(tick: Long) {
    holder.binding.countdownButton.text =
      (totalSeconds - tick - 1).toString()
    if (tick == totalSeconds - 1) {
      holder.binding.countdownButton.isEnabled = true
      holder.binding.countdownButton.text = ""
      holder.binding.countdownButton.setBackgroundResource(
        R.drawable.libcommon_lottery_red_packet_close_icon)
    }
  }
}
