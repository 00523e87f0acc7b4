package app.ad.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.event.dispatch.handler.click.Renderer
import app.ad.model.AdInfo

/** Shows an ad the SDK rendered itself: its own view, taken out of any old parent. */
class FallbackRenderer : Renderer {
    override fun render(context: Context, parent: ViewGroup, info: AdInfo): View? {
        (info.view.parent as? ViewGroup)?.removeView(info.view)
        info.view.setOnClickListener(info.clickListener)
        return info.view
    }
}
