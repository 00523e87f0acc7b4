/*
 * Defines a drawer entry of type 202 that overrides neither selectability nor caching, so both
 * follow TabItem. It opens its screen through a FragmentRouteObservable with a decoded route and
 * logs a warning when selected.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.debug.AppLogger
import app.navigation.fragment.FragmentRouteObservable
import app.tabs.pager.item.TabItem
import com.rzlandroidhsv.wyyctsbanana.R
import reactive.stream.api.core.BaseObservable
import strings.table.StringTables

class ShareMenuItem : TabItem() {

    override val titleRes: Int
        get() = R.drawable.mf_

    override fun createFactory(): BaseObservable<Fragment> {
        return FragmentRouteObservable(StringTables.decode(byteArrayOf(), 194))
    }

    /**
     * Returning null leaves navigation to the observable built in createFactory.
     */
    override fun createFragment(): Fragment? = null

    override val type: Int
        get() = 202

    override fun getTabKey(): String = StringTables.decode(byteArrayOf(), 118)

    override fun reportSelected() {
        AppLogger.logWarning(StringTables.decode(byteArrayOf(), 188))
    }
}
