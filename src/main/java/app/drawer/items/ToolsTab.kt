/*
 * Declares a drawer tab item, type 600, that returns no fragment directly and instead hands back a
 * FragmentRouteObservable for a route decoded by StringDecoder; its tab key and selection warning
 * come from TextDecoder.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.debug.AppLogger
import app.navigation.fragment.FragmentRouteObservable
import reactive.stream.api.core.BaseObservable
import app.strings.StringDecoder
import app.tabs.pager.item.TabItem
import com.rzlandroidhsv.wyyctsbanana.R
import guard.text.TextDecoder

class ToolsTab : TabItem() {
    override val type: Int
        get() = 600
    override val titleRes: Int
        get() = R.drawable.z83

    override fun createFragment(): Fragment? {
        return null
    }

    /**
     * Declared non-null here, so callers always receive an observable from this item.
     */
    override fun createFactory(): BaseObservable<Fragment> {
        return FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 128))
    }

    override fun getTabKey(): String {
        return TextDecoder.decode(byteArrayOf(), 130)
    }

    override fun reportSelected() {
        AppLogger.logWarning(TextDecoder.decode(byteArrayOf(), 178))
    }
}
