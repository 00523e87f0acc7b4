package app.web.draw.main.task

import android.view.ViewGroup
import android.webkit.WebView

/** Gives the web view its full size in its container again. */
class WebViewResetTask(private val webView: WebView) : Runnable {
    override fun run() {
        val params = webView.layoutParams ?: return
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        webView.layoutParams = params
    }
}
