/*
 * Collects the card and wallpaper view ids as static int fields through @JvmField. Java adapters
 * can then call findViewById(ViewIds.item_image) without touching R.
 */
package app.camera.facecapture

import app.R

/** The views of the change-background picture cards, by the names their adapters use. */
object ViewIds {
    /**
     * Each value is whatever R assigns when the app is built.
     */
    @JvmField val item_card_view = R.id.item_card_view
    @JvmField val item_image = R.id.item_image
    @JvmField val item_model = R.id.item_model
    @JvmField val item_tv_image_text = R.id.item_tv_image_text
    @JvmField val item_tv_user_count = R.id.item_tv_user_count
    @JvmField val item_tv_zan = R.id.item_tv_zan
    @JvmField val item_tv_loading = R.id.item_tv_loading
    @JvmField val item_image_big = R.id.item_image_big
    @JvmField val item_image_model = R.id.item_image_model
    @JvmField val rl_container = R.id.rl_container
    @JvmField val wallpaper_item_detail_img = R.id.wallpaper_item_detail_img
}
