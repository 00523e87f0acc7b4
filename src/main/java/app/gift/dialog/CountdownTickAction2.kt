/*
 * Shows the remaining ticks in the gift dialog's count text. With total 5, tick 0 shows 4, and
 * tick 4 clears and enables the text and reveals the container.
 */
package app.gift.dialog

import android.view.View

class CountdownTickAction2(val host: GiftBigDialog, val total: Long) : (Long) -> Unit {

    override fun invoke(it: Long) {
        val binding = host.binding
        binding.countText.text = (total - it - 1).toString()
        if (it == total - 1) {
            val binding2 = host.binding
            binding2.countText.isEnabled = true
            val binding3 = host.binding
            binding3.countText.text = ""
            val binding4 = host.binding
            binding4.container.visibility = View.VISIBLE
        }
    }
}
