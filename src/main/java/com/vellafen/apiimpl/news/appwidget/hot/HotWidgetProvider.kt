/*
 * Serves as an app-widget provider that keeps one shared list state in a process-wide atomic
 * reference and responds to widget lifecycle broadcasts. Updates rebuild a views object for each
 * widget id. One custom action reloads from page 1 when no items are present, then asks for a news
 * refresh at once. Enabling the first widget starts the news and time workers, and disabling the
 * last one cancels both; the remaining callbacks only log.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.module.log.event.tags.LogTags
import lib.base.core.log.ext.log
import app.data.model2.ListState
import app.widget.hot.HotWidgetUpdater
import app.widget.hot.views.HotWidgetViews
import app.news.hot.worker.HotNewsWorker
import app.news.hot.worker.HotTimeWorker
import app.util.text.crypt.codec.StringDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import lib.strings.StringCipher

class HotWidgetProvider : AppWidgetProvider() {
    companion object {
        @JvmField
        val stateRef = AtomicReference(ListState())

        init {
            StringCipher.decrypt(byteArrayOf(), 199)
            StringDecoder.decode(byteArrayOf(), 18)
            StringCipher.decrypt(byteArrayOf(), 234)
        }

        /**
         * If the reference has been set to null, a fresh ListState is created and stored, so
         * readers never get null.
         */
        val state: ListState
            get() {
                var state = stateRef.get()
                if (state == null) {
                    state = ListState()
                    stateRef.set(state)
                }
                return state
            }

        fun setLabel(label: String?) {
            // A null label is stored as an empty string.
            state.title = label ?: ""
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogTags.WIDGET.log(StringDecoder.decode(byteArrayOf(), 105), StringDecoder.decode(byteArrayOf(), 12))

        // A missing argument ends the update quietly, after the base call and the log.
        if (context == null) return
        if (appWidgetManager == null) return
        if (appWidgetIds == null) return

        appWidgetIds.forEach { widgetId ->
            val views = HotWidgetViews()
            views.update()
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base call runs first, so standard widget actions still reach onUpdate and the other
        // callbacks.
        super.onReceive(context, intent)

        if (context == null) return
        if (intent == null) return

        val action = intent.action ?: return

        LogTags.WIDGET.log(StringCipher.decrypt(byteArrayOf(), 35), StringDecoder.decode(byteArrayOf(), 74) + action)

        if (action == StringDecoder.decode(byteArrayOf(), 67)) {
            // When items are null or empty, the page is reset to 1 and the widget is refreshed;
            // otherwise the current items stay shown.
            if (state.items.isNullOrEmpty()) {
                state.page = 1
                HotWidgetUpdater.update()
                HotWidgetUpdater.notifyListChanged()
            }

            // The worker is scheduled with zero delay whether or not the list was reset.
            ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        LogTags.WIDGET.log(StringCipher.decrypt(byteArrayOf(), 167), StringDecoder.decode(byteArrayOf(), 16))
    }

    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        LogTags.WIDGET.log(StringCipher.decrypt(byteArrayOf(), 32), StringDecoder.decode(byteArrayOf(), 175))
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogTags.WIDGET.log(StringDecoder.decode(byteArrayOf(), 7), StringCipher.decrypt(byteArrayOf(), 192))
        // The news worker waits 5000 ms, while the time worker starts with no delay.
        ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // cancel Worker
        LogTags.WIDGET.log(StringCipher.decrypt(byteArrayOf(), 127), StringCipher.decrypt(byteArrayOf(), 162))
        ProxyWorker.cancel(HotNewsWorker::class.java)
        ProxyWorker.cancel(HotTimeWorker::class.java)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogTags.WIDGET.log(StringCipher.decrypt(byteArrayOf(), 17), StringDecoder.decode(byteArrayOf(), 224))
    }
}
