/*
 * Gathers the camera module's layout resource ids in one Kotlin object. @JvmField makes each one a
 * static int field, so Java callers read LayoutIds.camera_ad_style directly, with no getter.
 */
package app.camera.facecapture

import app.R

/** The camera module's layouts, by the names its ad holders use. */
object LayoutIds {
    /**
     * Each value is whatever R assigns at build time, so compare against these fields, never
     * against a copied number.
     */
    @JvmField val camera_ad_style2 = R.layout.camera_ad_style2
    @JvmField val camera_ad_style3 = R.layout.camera_ad_style3
    @JvmField val camera_ad_waterfall_style = R.layout.camera_ad_waterfall_style
    @JvmField val change_bg_item_show_image = R.layout.change_bg_item_show_image
    @JvmField val change_bg_item_show_big_image = R.layout.change_bg_item_show_big_image
    @JvmField val view_finger_up_down_component = R.layout.view_finger_up_down_component
    @JvmField val preview_view_progress_btn = R.layout.preview_view_progress_btn
    @JvmField val wallpaper_item_detail = R.layout.wallpaper_item_detail
    @JvmField val wallpaper_item_show_image = R.layout.wallpaper_item_show_image
    @JvmField val camera_ad_style = R.layout.camera_ad_style
    /**
     * From here most field names differ from their resource names: camera_home_ad_dialog holds
     * uidialog_camera_home_ad. Search by the R name on the right. change_bg_layout_network_error
     * is the only one in this run whose names match.
     */
    @JvmField val camera_home_ad_dialog = R.layout.uidialog_camera_home_ad
    @JvmField val change_bg_dialog_image_error = R.layout.uidialog_change_bg_error
    @JvmField val change_bg_dialog_tips = R.layout.uidialog_change_background_tips
    @JvmField val change_bg_handle_image_ani_dialog = R.layout.uidialog_change_bg_handle_image
    @JvmField val change_bg_layout_network_error = R.layout.change_bg_layout_network_error
    @JvmField val magic_dialog_tips = R.layout.uidialog_magic_tips
    @JvmField val wallpaper_ad_setting_success_dialog = R.layout.uidialog_wallpaper_ad_success
    @JvmField val wallpaper_setting_with_btn_dialog = R.layout.uidialog_wallpaper_setting
}
