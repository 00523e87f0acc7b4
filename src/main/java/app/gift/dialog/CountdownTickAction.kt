package app.gift.dialog

import android.view.View
import app.gift.lib.common.databinding.LibcommonFragmentPhraseWrongTipsDialogBinding as Comment

/**
 * Updates the countdown on [WrongTipsDialog] each tick and shows the hint view on the last one.
 */
class CountdownTickAction(
  private val holder: WrongTipsDialog,
  private val totalSeconds: Long
) : (Long) -> Unit {

  override fun invoke(tick: Long) {
    val binding = holder.binding
    binding.countdownText.text = (totalSeconds - tick - 1).toString()
    if (tick == totalSeconds - 1) {
      holder.binding.countdownText.text = ""
      holder.binding.hintView.visibility = View.VISIBLE
    }
  }
}
