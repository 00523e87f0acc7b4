/*
 * Defines a drawer entry of type 201 whose selectability follows the online session configuration
 * rather than the gate checks used by the other entries. It navigates through a
 * FragmentRouteObservable and logs a warning on selection.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.config.online.ConfigHolder
import app.debug.AppLogger
import app.navigation.fragment.FragmentRouteObservable
import app.strings.StringDecoder
import app.tabs.pager.item.TabItem
import com.rzlandroidhsv.wyyctsbanana.R
import reactive.stream.api.core.BaseObservable
import strings.table.StringTables

class UpdateMenuItem : TabItem() {

    override fun getTabKey(): String = StringDecoder.decode(byteArrayOf(), 182)

    override fun isSelectable(): Boolean {
        // Any null along the chain, meaning no session or no adConfig, makes the comparison with
        // true fail. The item is therefore selectable only once a session with an ad config exists
        // and checkCcy returns true.
        val configData = ConfigHolder.getSession()
        return configData?.adConfig?.checkCcy() == true
    }

    override val type: Int
        get() = 201

    override fun createFactory(): BaseObservable<Fragment> {
        return FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 70))
    }

    override fun createFragment(): Fragment? = null

    override val titleRes: Int
        get() = R.drawable.h3q

    override fun reportSelected() {
        AppLogger.logWarning(StringTables.decode(byteArrayOf(), 163))
    }
}
