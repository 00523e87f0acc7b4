package app.webview.layout

import android.widget.FrameLayout
import app.ad.model.AdResult
import app.ad.slot.AdRequest
import app.download.model.ResultCallback
import web.ad.WebAdActivity

/** Hands the result of the ad shown in a web draw page's [container] back to the page: 0 when it closed, 1 when it failed. */
class BaseAnimation(
    val type: String,
    val url: String,
    val callback: WebAdActivity.WebDrawCallback,
    val container: FrameLayout,
) : ResultCallback<AdResult<AdRequest>> {
    override fun accept(value: AdResult<AdRequest>) {
        when (value.status.ordinal) {
            6 -> callback.webDraw.returnAdResult(type, 0, url)
            7 -> callback.webDraw.returnAdResult(type, 1, url)
        }
    }
}
