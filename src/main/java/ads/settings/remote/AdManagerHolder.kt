/*
 * Parses a slot's url and starts the activity that handles ACTION_VIEW for it in a new task; if
 * starting throws, as when no activity matches, only a warning is logged.
 */
package ads.settings.remote

import android.content.Intent
import android.net.Uri
import app.core.context.AppGlobals
import app.settings.AdSlotInfo
import app.support.log.file.core.output.FileLogger

/** Shows the remote settings' deep-link tasks: [manager] opens a task's address. */
object AdManagerHolder {
    val manager = Manager()

    class Manager {
        fun show(info: AdSlotInfo) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(info.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                AppGlobals.getContext().startActivity(intent)
            } catch (e: Exception) {
                FileLogger.create("AdManagerHolder").warn(e.toString())
            }
        }
    }
}
