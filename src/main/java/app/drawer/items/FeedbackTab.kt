/*
 * Declares a drawer tab item, type 400, that hands out no fragment of its own and instead builds a
 * FragmentRouteObservable from a route decoded with TextDecoder; its tab key and the warning
 * logged on selection are decoded strings too.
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

class FeedbackTab : TabItem() {
    override val type: Int
        get() = 400
    override val titleRes: Int
        get() = R.drawable.hag
    override fun createFragment(): Fragment? {
        return null
    }

    /**
     * This override is declared non-null, so it always returns an observable.
     */
    override fun createFactory(): BaseObservable<Fragment> {
        return FragmentRouteObservable(TextDecoder.decode(byteArrayOf(), 206))
    }

    override fun getTabKey(): String {
        return TextDecoder.decode(byteArrayOf(), 162)
    }

    override fun reportSelected() {
        AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 129))
    }
}
