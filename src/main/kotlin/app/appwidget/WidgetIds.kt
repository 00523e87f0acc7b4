package app.appwidget

import app.R

/** View ids of the news item and container layouts. */
object WidgetIds {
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
}
