package app.background2

import app.R

/** The change-background module's layouts, by the names its pages and adapters use. */
object LayoutIds {
    @JvmField val adapter_folder = R.layout.adapter_folder
    @JvmField val change_bg_item_show_thumbnail = R.layout.change_bg_item_show_thumbnail
    @JvmField val change_bg_activity_main = R.layout.change_bg_activity_main
    @JvmField val change_bg_popwindow_folder = R.layout.change_bg_popwindow_folder
}
