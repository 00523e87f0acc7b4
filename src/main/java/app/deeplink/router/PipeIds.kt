/*
 * Exposes the web pipe module's four layout ids as static Java fields, read from R when the object
 * first loads.
 */
package app.deeplink.router

import com.rzlandroidhsv.wyyctsbanana.R

/** Layout resources of the web pipe module. */
object PipeIds {
    @JvmField
    val pi__activity_toolbar_web = R.layout.pi__activity_toolbar_web

    @JvmField
    val pi__layout_web = R.layout.pi__layout_web

    @JvmField
    val pi__layout_web_embed = R.layout.pi__layout_web_embed

    @JvmField
    val pi__layout_web_toolbar = R.layout.pi__layout_web_toolbar
}
