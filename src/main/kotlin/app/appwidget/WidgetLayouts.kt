/*
 * Collects layout ids from the app's R class; as @JvmField vals they are static fields that Java
 * code reads straight from WidgetLayouts.
 */
package app.appwidget

import app.R

/** Layouts of the news feed's ad templates (app/ad/news/holder) and of the hot-list widget. */
object WidgetLayouts {
    /**
     * Renaming or deleting a layout file removes its R entry, so the matching line here stops
     * compiling.
     */
    @JvmField
    val news_ad_tmpl_image_text = R.layout.news_ad_tmpl_image_text

    @JvmField
    val news_ad_tmpl_media_pic = R.layout.news_ad_tmpl_media_pic

    @JvmField
    val news_ad_tmpl_media_simple = R.layout.news_ad_tmpl_media_simple

    @JvmField
    val news_ad_tmpl_media_video = R.layout.news_ad_tmpl_media_video

    @JvmField
    val news_layout_hot_appwidget = R.layout.news_layout_hot_appwidget

    @JvmField
    val news_item_hot = R.layout.news_item_hot

    @JvmField
    val news_fragment_news_single = R.layout.news_fragment_news_single

    @JvmField
    val news_item_news = R.layout.news_item_news

    @JvmField
    val news_item_news_image = R.layout.news_item_news_image

    @JvmField
    val news_item_news_image3 = R.layout.news_item_news_image3

    @JvmField
    val news_item_news_video = R.layout.news_item_news_video
}
