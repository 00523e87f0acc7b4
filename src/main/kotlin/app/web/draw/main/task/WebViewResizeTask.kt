package app.web.draw.main.task

import android.content.Context
import android.view.Gravity
import android.webkit.WebView
import android.widget.FrameLayout
import web.ad.WebAdActivity

/** Shrinks the web view to a strip [cmd] dp high, at the top of its container when [op] is 0, else at the bottom. */
class WebViewResizeTask(
    private val callback: WebAdActivity.WebDrawCallback,
    private val context: Context,
    private val webView: WebView,
    private val cmd: Int,
    private val op: Int,
) : Runnable {
    override fun run() {
        val height = (cmd * context.resources.displayMetrics.density).toInt()
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
        params.gravity = if (op == 0) Gravity.TOP else Gravity.BOTTOM
        webView.layoutParams = params
        callback.container = webView.parent as? FrameLayout
    }
}
