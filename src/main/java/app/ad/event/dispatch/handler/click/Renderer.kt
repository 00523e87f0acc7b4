/*
 * Contract for turning an AdInfo into a view under a parent, possibly null.
 */
package app.ad.event.dispatch.handler.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.model.AdInfo

interface Renderer {
    fun render(context: Context, parent: ViewGroup, info: AdInfo): View?
}
