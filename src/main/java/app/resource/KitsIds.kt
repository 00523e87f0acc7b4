package app.resource

import com.rzlandroidhsv.wyyctsbanana.R

/** Layout resources of the tab kit. */
object KitsIds {
    @JvmField
    val kits_item_tab = R.layout.kits_item_tab

    @JvmField
    val kits__layout_tab_home = R.layout.kits__layout_tab_home
}
