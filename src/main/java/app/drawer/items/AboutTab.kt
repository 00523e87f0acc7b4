/*
 * Defines a drawer tab item, type 101, that supplies no fragment directly and instead returns a
 * FragmentRouteObservable built from a decoded route string; selecting it logs a decoded warning.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.debug.AppLogger
import app.navigation.fragment.FragmentRouteObservable
import reactive.stream.api.core.BaseObservable
import app.tabs.pager.item.TabItem
import com.rzlandroidhsv.wyyctsbanana.R
import guard.text.TextDecoder

class AboutTab : TabItem() {
    override val type: Int
        get() = 101
    override val titleRes: Int
        get() = R.drawable.u92

    /**
     * No fragment instance is supplied here; createFactory carries the route instead.
     */
    override fun createFragment(): Fragment? = null
    override fun createFactory(): BaseObservable<Fragment>? = FragmentRouteObservable(TextDecoder.decode(byteArrayOf(), 177))
    override fun reportSelected() { AppLogger.logWarning(TextDecoder.decode(byteArrayOf(), 159)) }
    override fun getTabKey(): String? = TextDecoder.decode(byteArrayOf(), 195)
}
