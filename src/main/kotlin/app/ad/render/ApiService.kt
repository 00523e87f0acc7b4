/*
 * Stacks the ad's media view, title and action text in one vertical column and makes the whole
 * column answer clicks with the ad's listener.
 */
package app.ad.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ad.event.dispatch.handler.click.Renderer
import app.ad.model.AdInfo

/** Shows a native ad from its parts: the media view, then the title and the action text. */
class ApiService : Renderer {
    override fun render(context: Context, parent: ViewGroup, info: AdInfo): View? {
        (info.view.parent as? ViewGroup)?.removeView(info.view)
        val title = TextView(context).apply { text = info.title }
        val action = TextView(context).apply { text = info.actionText }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(info.view)
            addView(title)
            addView(action)
            setOnClickListener(info.clickListener)
            info.viewFinder?.onReady(this, mutableListOf(this, title, action))
        }
    }
}
