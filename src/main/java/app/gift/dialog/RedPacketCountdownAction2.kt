/*
 * Shows the remaining ticks in the wrong-tips countdown text. With total 3, tick 0 shows 2, and
 * tick 2 clears and enables the text and sets the close icon as its background.
 */
package app.gift.dialog

import app.R

class RedPacketCountdownAction2(val host: WrongTipsDialog, val total: Long) : (Long) -> Unit {

    override fun invoke(it: Long) {
        val binding = host.binding
        binding.countdownText.text = (total - it - 1).toString()
        if (it == total - 1) {
            val binding2 = host.binding
            binding2.countdownText.isEnabled = true
            val binding3 = host.binding
            binding3.countdownText.text = ""
            val binding4 = host.binding
            binding4.countdownText.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
