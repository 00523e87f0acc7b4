/*
 * A click handler that logs a warning and passes the two exit tip strings, read from the host's
 * resources, to BackgroundEditActivity.openFragment.
 */
package app.background.exit

import android.view.View
import background.edit.BackgroundEditActivity
import com.studio.app.background.R
import app.debug.AppLogger
import oO00ooOO.oo00o0o0.o0000

class ShowExitTipAction(private val host: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 140))
        BackgroundEditActivity.openFragment(
            host, host.getString(R.string.change_bg_exit_tip1),
            host.getString(R.string.change_bg_exit_tip2)
        )
    }
}
