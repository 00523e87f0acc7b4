/*
 * Finds every placed HotWidgetProvider instance through AppWidgetManager, then either checks that
 * at least one exists, tells each one that its hot_list data changed, or pushes a newly built
 * HotWidgetViews to each. Every method does its work only on SDK 26 and above. If an exception is
 * caught, it prints the stack trace and returns false.
 */
package app.widget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.fragment.util.AppContextHolder
import app.appwidget.WidgetIds
import app.widget.hot.views.HotWidgetViews
import app.security.strings.codec.impl.StringDecoder
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

object HotWidgetUpdater {

    init {
        // 仅调用解码器，结果未使用
        StringDecoder.decode(byteArrayOf(), 174)
    }
    
    fun getAppWidgetManager(context: Context): AppWidgetManager {
        // The !! throws NullPointerException if the service is null; notifyListChanged and update
        // call this inside their try, hasHotWidgets before it.
        return context.getSystemService(AppWidgetManager::class.java)!!
    }

    fun hasHotWidgets(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 26) {
            val mgr = getAppWidgetManager(context)
            val name = ComponentName(context, HotWidgetProvider::class.java)
            try {
                val ids = mgr.getAppWidgetIds(name)
                // A null array and an empty array both count as no widgets.
                return ids != null && ids.isNotEmpty()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return false
    }
    
    /**
     * 通知热榜widget列表数据已变化，由widget更新自己的数据
     */
    fun notifyListChanged(): Boolean {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                val mgr = getAppWidgetManager(AppContextHolder.context)
                val ids = mgr.getAppWidgetIds(ComponentName(AppContextHolder.context, HotWidgetProvider::class.java))
                if (ids != null) {
                    for (wid in ids) {
                        // Each call makes that widget's hot_list collection ask its remote
                        // adapter, HotListService as set by HotWidgetViews, for fresh rows without
                        // rebuilding the rest of the layout.
                        mgr.notifyAppWidgetViewDataChanged(wid, WidgetIds.hot_list)
                    }
                }
                // True is returned once the loop ends, even for a null or empty id array, so it
                // signals no exception rather than that any widget was notified.
                return true
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return false
    }

    /**
     * 重建所有热榜widget的视图并更新
     */
    fun update(): Boolean {
        var ok = false
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                val mgr = getAppWidgetManager(AppContextHolder.context)
                val ids = mgr.getAppWidgetIds(ComponentName(AppContextHolder.context, HotWidgetProvider::class.java))
                if (ids != null) {
                    for (id in ids) {
                        // Each id gets its own freshly filled HotWidgetViews, so every widget
                        // receives the same current date, time, hint text and click intents.
                        mgr.updateAppWidget(id, HotWidgetViews().apply { update() })
                    }
                }
                ok = true
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return ok
    }
    
}
