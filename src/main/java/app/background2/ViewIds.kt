package app.background2

import app.R

/** The change-background module's view ids, by the names its adapters use. */
object ViewIds {
    @JvmField val iv_image = R.id.iv_image
    @JvmField val iv_select = R.id.iv_select
    @JvmField val tv_folder_name = R.id.tv_folder_name
    @JvmField val tv_folder_path = R.id.tv_folder_path
    @JvmField val item_thumbnail = R.id.item_thumbnail
    @JvmField val item_thumb_tv_loading = R.id.item_thumb_tv_loading
    @JvmField val item_select_gou = R.id.item_select_gou
    @JvmField val tab_layout = R.id.tab_layout
    @JvmField val view_pager = R.id.view_pager
    @JvmField val layout_share = R.id.layout_share
    @JvmField val share_text = R.id.share_text
    @JvmField val btn_share_weixin = R.id.btn_share_weixin
    @JvmField val btn_share_pyq = R.id.btn_share_pyq
    @JvmField val share_cancel = R.id.share_cancel
    @JvmField val autoInsetView = R.id.autoInsetView
    @JvmField val btn_back = R.id.btn_back
    @JvmField val title = R.id.title
    @JvmField val ll_stick = R.id.ll_stick
    @JvmField val image_sticker = R.id.image_sticker
    @JvmField val image_bg = R.id.image_bg
}
