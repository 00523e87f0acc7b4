package app.camera.facecapture

import app.R

/** The view ids of the camera module's item layouts, by the names its adapters use. */
object ViewIds {
    @JvmField val item_card_view = R.id.item_card_view
    @JvmField val item_image = R.id.item_image
    @JvmField val item_tv_loading = R.id.item_tv_loading
    @JvmField val item_tv_image_text = R.id.item_tv_image_text
    @JvmField val item_tv_user_count = R.id.item_tv_user_count
    @JvmField val item_tv_zan = R.id.item_tv_zan
}
