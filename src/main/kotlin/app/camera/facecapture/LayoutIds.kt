package app.camera.facecapture

import app.R

/** The camera module's layouts, by the names its ad holders use. */
object LayoutIds {
    @JvmField val camera_ad_style2 = R.layout.camera_ad_style2
    @JvmField val camera_ad_style3 = R.layout.camera_ad_style3
    @JvmField val camera_ad_waterfall_style = R.layout.camera_ad_waterfall_style
    @JvmField val change_bg_item_show_image = R.layout.change_bg_item_show_image
    @JvmField val change_bg_item_show_big_image = R.layout.change_bg_item_show_big_image
    @JvmField val view_finger_up_down_component = R.layout.view_finger_up_down_component
    @JvmField val preview_view_progress_btn = R.layout.preview_view_progress_btn
    @JvmField val wallpaper_item_detail = R.layout.wallpaper_item_detail
    @JvmField val wallpaper_item_show_image = R.layout.wallpaper_item_show_image
}
