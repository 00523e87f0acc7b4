/*
 * Builds the RemoteViews for the whole hot widget layout. update() fills the date, weekday and
 * time from the current Calendar and takes the search hint from HotWidgetProvider.state. It also
 * attaches click PendingIntents to the search field, search button, refresh label and list items.
 * The list is backed by HotListService through a remote adapter. Callers construct an instance,
 * call update(), then pass it to AppWidgetManager.updateAppWidget, as HotWidgetUpdater does.
 */
package app.widget.hot.views

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.ad.cpu.bridge.SdkInitializer
import app.appwidget.WidgetIds
import app.appwidget.WidgetLayouts
import app.fragment.util.AppContextHolder
import app.news.web.WebViewActivity
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.security.strings.codec.impl.StringDecoder
import shield.text.TextDecoder

class HotWidgetViews
        : RemoteViews(
        AppContextHolder.context.packageName,
        WidgetLayouts.news_layout_hot_appwidget
) {

    fun update() {
        // One Calendar snapshot feeds the date, weekday and time, so the three texts describe the
        // same moment.
        val calendar = Calendar.getInstance()
        val dw = calendar.get(Calendar.DAY_OF_WEEK)
        val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 155), Locale.getDefault())
        val timeFormat = SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 180), Locale.getDefault())
        setTextViewText(WidgetIds.hot_date_tv, dateFormat.format(calendar.time))
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so dw - 1 indexes from 0; Tuesday, 3,
        // picks index 2.
        setTextViewText(WidgetIds.hot_week_tv, WEEK_NAMES[dw - 1])
        setTextViewText(WidgetIds.hot_time_tv, timeFormat.format(calendar.time))
        val search = HotWidgetProvider.state
        // A non-empty title is shown unchanged; otherwise a fixed prefix is put before the
        // subtitle.
        val hint = if (search.title.isNotEmpty()) search.title else TextDecoder.decode(byteArrayOf(), 29) + search.subtitle
        setTextViewText(WidgetIds.hot_search_tv, hint)
        val mainContext = AppContextHolder.context
        run {
            val intent = Intent(mainContext, HotInputActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 131), search.title)
            // Distinct request codes 0 to 3 keep the four PendingIntents separate, since intents
            // differing only in extras share one PendingIntent and FLAG_UPDATE_CURRENT replaces
            // its extras.
            setOnClickPendingIntent(WidgetIds.hot_search_tv, PendingIntent.getActivity(mainContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
        }
        run {
            val intent: Intent
            // With a title, the button opens WebViewActivity with the title,
            // SdkInitializer.joinWithBase(title) and the constant 2 as extras; without one it
            // opens HotNewsActivity carrying the subtitle.
            if (search.title.isNotEmpty()) {
                intent = Intent(mainContext, WebViewActivity::class.java)
                intent.putExtra(TextDecoder.decode(byteArrayOf(), 138), search.title)
                intent.putExtra(TextDecoder.decode(byteArrayOf(), 48), SdkInitializer.joinWithBase(search.title))

                intent.putExtra(TextDecoder.decode(byteArrayOf(), 154), 2)
            } else {
                intent = Intent(mainContext, HotNewsActivity::class.java)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), 186), search.subtitle)
            }
            setOnClickPendingIntent(WidgetIds.hot_search_btn, PendingIntent.getActivity(mainContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT))

        }

        run {
            // Tapping refresh sends an explicit broadcast to HotWidgetProvider with the action set
            // below.
            val intent = Intent(mainContext, HotWidgetProvider::class.java)
            intent.action = TextDecoder.decode(byteArrayOf(), 239)
            setOnClickPendingIntent(WidgetIds.hot_refresh_tv, PendingIntent.getBroadcast(mainContext, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT))
        }

        run {
            val intent = Intent(mainContext, HotListService::class.java)
            // Storing the intent's URI form in its data field puts its details where
            // Intent.filterEquals compares them, a common way to keep adapter intents apart.
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            setRemoteAdapter(WidgetIds.hot_list, intent)

            val template = Intent(mainContext, HotNewsActivity::class.java)
            template.putExtra(TextDecoder.decode(byteArrayOf(), 50), WidgetIds.hot_list)
            // Each row's fill-in intent is merged into this template, so item taps launch
            // HotNewsActivity with the list id extra plus the row's own extras.
            setPendingIntentTemplate(WidgetIds.hot_list, PendingIntent.getActivity(mainContext, 3, template, PendingIntent.FLAG_UPDATE_CURRENT))
        }
    }

    companion object {

        @JvmField
        val WEEK_NAMES = listOf<String>()

        init {
            // 仅调用解码器，结果未使用
            StringDecoder.decode(byteArrayOf(), 62)
        }
    }
 }
