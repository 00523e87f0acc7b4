/*
 * Handles the confirming button of a dialog by recording an unlock time with false, showing a
 * toast from the given fragment and finishing the hosting activity without animation.
 */
package app.tutorial.popup

import android.content.DialogInterface
import app.framework.platform.base.ui.activity.FinishableActivity
import app.common.ui.ktx.base.ext.toast
import app.lock.monitor.LockMonitor
import support.strings.StringDecoder

class ConfirmClickListener(private val fragment: TutorialFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        LockMonitor.recordUnlockTime(false)
        fragment.toast(StringDecoder.decode(byteArrayOf(), 9))
        (fragment.activity as? FinishableActivity)?.let {
            it.finish()
            it.overridePendingTransition(0, 0)
        }
    }
}
