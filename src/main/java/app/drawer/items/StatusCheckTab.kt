/*
 * Defines a drawer tab item, type 200, whose availability depends on the current API session's ad
 * config. Otherwise it follows the same pattern: a null fragment, a route observable, and a
 * decoded key and log string.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.config.online.ApiSessionManager
import app.debug.AppLogger
import app.navigation.fragment.FragmentRouteObservable
import reactive.stream.api.core.BaseObservable
import app.strings.StringDecoder
import app.tabs.pager.item.TabItem
import com.rzlandroidhsv.wyyctsbanana.R

class StatusCheckTab : TabItem() {
    override val type: Int
        get() = 200

    /**
     * Selectable only when a session exists, it has an ad config, and checkCsy returns true; a
     * null at any step, or a false check, gives false.
     */
    override fun isSelectable(): Boolean {
        val session = ApiSessionManager.getSession()
        val checkInfo = session?.adConfig?.takeIf { it.checkCsy() }
        return checkInfo != null
    }

    override val titleRes: Int
        get() = R.drawable.f_w

    override fun createFragment(): Fragment? = null
    override fun createFactory(): BaseObservable<Fragment>? = FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 171))
    override fun reportSelected() { AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 117)) }
    override fun getTabKey(): String? = StringDecoder.decode(byteArrayOf(), 118)
}
