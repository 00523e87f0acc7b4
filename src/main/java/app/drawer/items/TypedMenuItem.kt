package app.drawer.items

import androidx.fragment.app.Fragment
import app.navigation.fragment.FragmentRouteObservable
import app.tabs.pager.item.TabItem
import reactive.stream.api.core.BaseObservable

/**
 * A tab that is known only by its type: its page is the fragment that ARouter
 * serves under [ROUTE_PREFIX] + type, and its key is "tab_" + type.
 */
abstract class TypedMenuItem(
    override val type: Int,
    override val titleRes: Int,
) : TabItem() {

    override fun getTabKey(): String = "tab_$type"

    override fun createFragment(): Fragment? = null

    override fun createFactory(): BaseObservable<Fragment> = FragmentRouteObservable(ROUTE_PREFIX + type)

    companion object {
        const val ROUTE_PREFIX = "/app/tab/"
    }
}
