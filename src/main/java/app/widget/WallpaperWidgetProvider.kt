/*
 * Runs a home-screen speed widget. Enabling sets SpeedWidgetScheduler.enabled and schedules an
 * update. Each update rebuilds every widget's views from a new TrafficMonitor sample, and
 * disabling clears the flag that is shared with the scheduler. All five callbacks log through
 * Logger. A null context falls back to AppGlobals.getContext().
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.common.util.Logger
import app.core.context.AppGlobals
import app.debug.AppLogger
import app.strings.StringDecoder
import app.support.text.StringDecryptor
import app.traffic.TrafficMonitor
import app.widget.speed.SpeedWidgetScheduler
import app.widget.speed.SpeedWidgetViews

class WallpaperWidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * Runs once when WallpaperWidgetProvider's companion is initialized.
         */
        init {
            // Runs the string decoder once when the class loads; the result is unused.
            StringDecoder.decode(byteArrayOf(), 40)
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Logger.log(StringDecoder.decode(byteArrayOf(), 232), StringDecryptor.decrypt(byteArrayOf(), 167))
        AppLogger.logWarning(StringDecryptor.decrypt(byteArrayOf(), 23))
        // Set before scheduling so the scheduler sees the widget as active.
        SpeedWidgetScheduler.enabled = true
        SpeedWidgetScheduler.scheduleUpdate(context ?: AppGlobals.getContext(), 0L)
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger.log(StringDecryptor.decrypt(byteArrayOf(), 11), StringDecoder.decode(byteArrayOf(), 31))
        // A missing manager or id array ends the update after logging, and no views are pushed.
        appWidgetManager ?: return
        appWidgetIds ?: return
        // sampleSpeed is called once per id, so two widgets may show different samples; an empty
        // id array updates nothing.
        for (id in appWidgetIds) {
            appWidgetManager.updateAppWidget(
                id,
                SpeedWidgetViews.buildWidgetViews(
                    context ?: AppGlobals.getContext(),
                    TrafficMonitor.sampleSpeed()
                )
            )
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Logger.log(StringDecryptor.decrypt(byteArrayOf(), 116), StringDecryptor.decrypt(byteArrayOf(), 183))
        // Only the flag changes here; nothing in this method cancels an update already scheduled.
        SpeedWidgetScheduler.enabled = false
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // AppWidgetProvider's onReceive dispatches to the callbacks above, so this log line comes
        // after them.
        super.onReceive(context, intent)
        Logger.log(StringDecryptor.decrypt(byteArrayOf(), 128), StringDecryptor.decrypt(byteArrayOf(), 251))
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // Removing single widgets changes no scheduler state; only onDisabled clears the flag.
        Logger.log(StringDecryptor.decrypt(byteArrayOf(), 51), StringDecoder.decode(byteArrayOf(), 147))
    }
}
