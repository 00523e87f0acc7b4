/*
 * Closes the withdraw cash dialog on click, logging a warning before calling plain dismiss rather
 * than dismissAllowingStateLoss.
 */
package app.dialog.click

import android.view.View
import app.debug.AppLogger
import app.util.codec.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCloseClick(val withdrawDialog: WithdrawCashDialog) :
    View.OnClickListener {

    override fun onClick(v: View) {
        AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 42))
        withdrawDialog.dismiss()
    }
}
