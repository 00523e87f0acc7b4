/*
 * Backs a news tab that can also offer to pin the hot-news home-screen widget. isActive asks the
 * launcher to pin that widget on Android O and later. isSelected reports whether such a widget is
 * already placed. queryState hands the caller's callback to the news cache loader, and
 * createFragment builds a NewsFragment with the tab type and category in its arguments. The
 * methods keep no shared state; each reads the application context from the holder when it is
 * called.
 */
package app.appwidget

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import app.download.model.ResultCallback
import app.fragment.util.AppContextHolder
import app.fragment.host.BaseAnimation as FragmentHandle
import app.fragment.host.FragmentTag
import app.widget.hot.HotWidgetUpdater
import app.news.manager.NewsCacheManager
import app.news.ui.NewsFragment
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

class WidgetPinner : FragmentHandle {

    override fun isActive(): Boolean {
        val context = AppContextHolder.context
        var active = false
        // requestPinAppWidget exists only from API 26, so on older versions no request is made and
        // false is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = HotWidgetUpdater.getAppWidgetManager(context)
            val myProvider = ComponentName(context, HotWidgetProvider::class.java)
            // The empty broadcast serves only as the success callback and is built only when the
            // launcher supports pinning, so null marks the unsupported case; FLAG_CANCEL_CURRENT
            // replaces any earlier intent with request code 0.
            val successCallback = if (appWidgetManager.isRequestPinAppWidgetSupported) {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                null
            }
            if (successCallback == null) {
                FragmentTag.i(
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 253),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 210)
                )
            } else {
                // True only means the launcher accepted the request; the user may still decline to
                // place the widget.
                active = appWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
                FragmentTag.i(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 27),
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 64) + active
                )
            }
        }
        return active
    }

    override fun isSelected(): Boolean {
        val context = AppContextHolder.context
        return HotWidgetUpdater.hasHotWidgets(context)
    }

    override fun queryState(callback: ResultCallback<Boolean>) {
        val newsCacheManager = NewsCacheManager.getInstance()
        newsCacheManager.load(callback)
    }

    override fun createFragment(tabType: Int, categoryId: String): Fragment {
        // The helper takes the category id and returns the Bundle; the tab type and category are
        // then put under their keys.
        val bundle = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0O0O(byteArrayOf(), 152, categoryId)
        bundle.putInt(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 30), tabType)
        bundle.putString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 185), categoryId)
        val fragment: Fragment = NewsFragment()
        fragment.arguments = bundle
        return fragment
    }
}
