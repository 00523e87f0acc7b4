/*
 * Handles the copy button of the withdraw cash dialog by reading the button's current text,
 * logging a warning and then dismissing the dialog.
 */
package app.dialog.click

import android.view.View
import com.mc.cpyr.lib_common.databinding.WithdrawCashBinding
import app.debug.AppLogger
import app.util.codec.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCopyClick(
    val withdrawDialog: WithdrawCashDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        val expectedText = StringDecoder.decode(byteArrayOf(), 214)
        val index = WithdrawCashDialog.DEFAULT_INDEX
        // If the dialog's binding is not a WithdrawCashBinding, this cast throws
        // ClassCastException and the dialog stays open.
        val button = (withdrawDialog.binding as WithdrawCashBinding).tvWithdrawCopy
        val isSameText = expectedText == button.text
        AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 210))
        withdrawDialog.dismiss()
    }
}
