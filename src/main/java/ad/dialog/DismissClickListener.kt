/*
 * Logs dismiss-button taps; only full-screen dialogs then set result -2 and close, and other taps
 * do nothing else.
 */
package ad.dialog

import android.view.View
import app.ad.core.log.AdLogger
import support.strings.StringDecoder

class DismissClickListener(private val dialog: AdDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        AdLogger.logError(StringDecoder.decode(byteArrayOf(), 237), StringDecoder.decode(byteArrayOf(), 94))
        if (dialog.args.fullScreen) {
            dialog.setResult(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
