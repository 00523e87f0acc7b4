/*
 * Handles any dialog button the same way, because which is ignored: it records the unlock time
 * with false, tracks the fragment, then closes the host activity without a transition.
 */
package app.lock.news.popup

import android.content.DialogInterface
import app.framework.platform.base.ui.activity.FinishableActivity
import app.common.util.CoroutineUtils
import app.lock.monitor.LockMonitor
import codec.StringDecoder

class ExitDialogListener(val fragment: EmptyScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        LockMonitor.recordUnlockTime(false)
        CoroutineUtils.trackFragment(fragment, StringDecoder.decode(byteArrayOf(), 10))
        // The safe cast leaves nothing finished if the fragment is detached or its activity is not
        // a FinishableActivity.
        val activity = fragment.activity as? FinishableActivity
        activity?.finish()
        activity?.overridePendingTransition(0, 0)
    }
}
