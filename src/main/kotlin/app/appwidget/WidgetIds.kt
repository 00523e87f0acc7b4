/*
 * Collects view ids from the app's R class in one object. Each @JvmField val becomes a public
 * static field, so Java code reads WidgetIds.title directly instead of through INSTANCE and a
 * getter.
 */
package app.appwidget

import app.R

/** View ids of the news item and container layouts and of the hot-list widget. */
object WidgetIds {
    /**
     * Each value is copied from R once, when the object is first loaded, and being a val it keeps
     * that id.
     */
    @JvmField
    val title = R.id.title

    @JvmField
    val container_layout = R.id.container_layout

    @JvmField
    val from = R.id.from

    @JvmField
    val item_mark_tv = R.id.item_mark_tv

    @JvmField
    val ad_logo_iv = R.id.ad_logo_iv

    @JvmField
    val ad_close_iv = R.id.ad_close_iv

    @JvmField
    val loading_pb = R.id.loading_pb

    @JvmField
    val hot_date_tv = R.id.hot_date_tv

    @JvmField
    val hot_week_tv = R.id.hot_week_tv

    @JvmField
    val hot_time_tv = R.id.hot_time_tv

    @JvmField
    val hot_search_tv = R.id.hot_search_tv

    @JvmField
    val hot_search_btn = R.id.hot_search_btn

    @JvmField
    val hot_refresh_tv = R.id.hot_refresh_tv

    @JvmField
    val hot_list = R.id.hot_list

    @JvmField
    val item_hot_layout = R.id.item_hot_layout

    @JvmField
    val item_empty_tv = R.id.item_empty_tv

    @JvmField
    val item_hot_text_tv = R.id.item_hot_text_tv

    @JvmField
    val item_hot_keyword_tv = R.id.item_hot_keyword_tv

    @JvmField
    val news_container_layout = R.id.news_container_layout
}
