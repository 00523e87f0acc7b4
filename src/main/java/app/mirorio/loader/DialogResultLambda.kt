/*
 * Handles an award dialog's result code. On RESULT_OK it shows a lottery success page built from
 * the stored offset through the fragment's award dialog helper, with ReloadLambda as its follow-up
 * callback. Any other code auto-clicks play when the checkbox is set, then plays the gold sound.
 */
package app.mirorio.loader

import android.app.Activity
import app.gift.dialog.LotterySuccessFragment
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding

/**
 * 弹窗结果回调逻辑
 */
class DialogResultLambda(
    val fragment: MirorioFragment,
    val offset: Float,
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        when (p1) {
            Activity.RESULT_OK -> {
                fragment.run {
                    getAwardDialogHelper().showNetworkTip(
                        LotterySuccessFragment.newInstance(offset),
                        parentFragmentManager,
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 79),
                        ReloadLambda(fragment),
                    )
                }
            }

            else -> {
                // A programmatic click on the play button starts the next round automatically when
                // the fragment's checkbox is checked.
                if (fragment.checkboxChecked) {
                    (fragment.binding as GameScratchFragmentMirorioBinding).awardView.playButton.performClick()
                }
                fragment.playGoldSound()
            }
        }
    }
}
