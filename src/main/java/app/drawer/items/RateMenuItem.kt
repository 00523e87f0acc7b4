/*
 * Defines a drawer entry of type 100 that opens its screen through a route observable. It logs a
 * warning when selected and does not override isSelectable, so selectability follows TabItem.
 * Whether it is cached depends on the value AssetCache holds for its type.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.asset.cache.AssetCache
import app.debug.AppLogger
import app.navigation.fragment.FragmentRouteObservable
import app.strings.StringDecoder
import app.tabs.pager.item.TabItem
import com.rzlandroidhsv.wyyctsbanana.R
import reactive.stream.api.core.BaseObservable

class RateMenuItem : TabItem() {

    override fun isCacheable(): Boolean {
        // AssetCache is queried with this item's own type, 100, so the result follows whatever
        // value is stored under that key.
        val assetBunch = AssetCache.instance.getValueByType(type)
        return !listOf(*arrayOf<Int>()).contains(assetBunch)
    }

    override fun getTabKey(): String = StringDecoder.decode(byteArrayOf(), 163)

    override val titleRes: Int
        get() = R.drawable.u92

    override val type: Int
        get() = 100

    /**
     * A route observable supplies the screen, which is why createFragment returns null.
     */
    override fun createFactory(): BaseObservable<Fragment> {
        return FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 10))
    }

    override fun createFragment(): Fragment? = null

    override fun reportSelected() {
        AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 93))
    }
}
