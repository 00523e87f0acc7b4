/*
 * Android home-screen widget provider that shows memory usage and ties the widget's lifecycle to
 * MemoryWidgetScheduler. On each update, every given widget id is redrawn with RemoteViews from
 * WidgetViews, using the current usage percent from MemoryHelper. Enabling sets the scheduler's
 * enabled flag and schedules work with no delay. Disabling clears the flag, so later schedule
 * calls return early. The delete and receive callbacks only log.
 */
package app.widget.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.cleaner.ProcessUtils as MemoryHelper
import app.common.util.Logger
import app.core.context.AppGlobals
import app.debug.AppLogger

class MemoryWidgetProvider : AppWidgetProvider() {

    companion object {
        private val TAG = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 137)
    }

    override fun onUpdate(context: Context?, manager: AppWidgetManager?, ids: IntArray?) {
        super.onUpdate(context, manager, ids)
        Logger.log(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(),238),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(),227)
        )
        // A null manager or null ids skip the redraw entirely. A null context falls back to the
        // context from AppGlobals.
        if (manager != null && ids != null) {
            // Memory usage is read again for each id, so widgets redrawn in one pass can show
            // slightly different values.
            ids.forEach { id ->
                manager.updateAppWidget(
                    id,
                    WidgetViews.buildRemoteViews(
                        context = context ?: AppGlobals.getContext(),
                        memoryUsagePercent = MemoryHelper.getMemoryUsagePercent()
                    )
                )

            }

        }

    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Logger.log(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(),13),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(),238)
        )
        AppLogger.logWarning(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(),190))
        // The flag has to be set before schedule is called, because schedule returns without doing
        // anything while the flag is false.
        MemoryWidgetScheduler.enabled = true
        MemoryWidgetScheduler.schedule(context = context ?: AppGlobals.getContext(), delaySeconds = 0)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Logger.log(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(),82),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(),151)
        )
        // Only the flag is cleared here; work that is already queued is not cancelled.
        MemoryWidgetScheduler.enabled = false
    }

    override fun onDeleted(context: Context?, ids: IntArray?) {
        super.onDeleted(context, ids)
        Logger.log(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(),100),
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(),1)
        )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The super call keeps the base class dispatching broadcasts to onUpdate, onEnabled and
        // the other callbacks. Dropping it would stop those callbacks from running.
        super.onReceive(context, intent)
        Logger.log(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(),161),
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(),223)
        )
    }
}
