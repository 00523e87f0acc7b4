/*
 * Re-exports seven app layout ids as static fields, so Java code can read them by these names.
 * Each value is copied from R when the object is first accessed.
 */
package modules.ui.feature.res

import app.R

/** The cleanup home module's layouts, by the names its binding mapper (com.vellafen.vest.blue29Cleanup) uses. */
object LayoutIds {
    @JvmField val cleanup_fragment_home = R.layout.cleanup_fragment_home
    @JvmField val cleanup_fragment_home_header = R.layout.cleanup_fragment_home_header
    @JvmField val cleanup_item_menu_chara = R.layout.cleanup_item_menu_chara
    @JvmField val cleanup_item_menu_header = R.layout.cleanup_item_menu_header
    @JvmField val cleanup_item_menu_home = R.layout.cleanup_item_menu_home
    @JvmField val cleanup_item_menu_home_plus = R.layout.cleanup_item_menu_home_plus
    @JvmField val wifi_item_menu_title = R.layout.wifi_item_menu_title
}
