/*
 * Exposes the change-background module's layout resource ids as static fields on one object, so
 * its pages and adapters read them by these names.
 */
package app.background2

import app.R

/** The change-background module's layouts, by the names its pages and adapters use. */
object LayoutIds {
    @JvmField val adapter_folder = R.layout.adapter_folder
    @JvmField val change_bg_item_show_thumbnail = R.layout.change_bg_item_show_thumbnail
    @JvmField val change_bg_activity_main = R.layout.change_bg_activity_main
    @JvmField val change_bg_activity_edit = R.layout.change_bg_activity_edit
    @JvmField val change_bg_dialog_share = R.layout.change_bg_dialog_share
    @JvmField val change_bg_fragment_gallery = R.layout.change_bg_fragment_gallery
    @JvmField val change_bg_fragment_model_show = R.layout.change_bg_fragment_model_show
    @JvmField val change_bg_fragment_tab = R.layout.change_bg_fragment_tab
    @JvmField val change_bg_gallery_render_banner_native = R.layout.change_bg_gallery_render_banner_native
    @JvmField val change_bg_layout_edit_image_part1 = R.layout.change_bg_layout_edit_image_part1
    @JvmField val change_bg_layout_edit_image_part2 = R.layout.change_bg_layout_edit_image_part2
    @JvmField val change_bg_layout_edit_image_part3 = R.layout.change_bg_layout_edit_image_part3
    @JvmField val change_bg_thumbnail_fragment = R.layout.change_bg_thumbnail_fragment
    @JvmField val change_bg_popwindow_folder = R.layout.change_bg_popwindow_folder
}
