package app.web.bridge

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import app.web.bridge.wrapper.args.StringArg
import com.vig.ads.embed.EmbedAdDisplayAdapter
import org.json.JSONObject

/**
 * The web page's bridge for an embedded ad: [jsCode] (a JS function of the box height) finds or makes the ad
 * box in the page and reports its position through `window.java_obj.displayNativeAd`; the bridge then puts a
 * box of [displayId] pixels over the page at that point and hands it to the [adapter].
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class CountdownHost(val webView: WebView, val adapter: EmbedAdDisplayAdapter) {
    var jsCode: String = ""
    val displayId: Int = (webView.resources.displayMetrics.density * 250).toInt()
    val webWrapper = WebWrapper(webView)

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(this, "java_obj")
    }

    @JavascriptInterface
    fun displayNativeAd(point: String) {
        val top = JSONObject(point).optInt("top")
        webView.post {
            val box = FrameLayout(webView.context)
            @Suppress("DEPRECATION")
            webView.addView(box, android.widget.AbsoluteLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, displayId, 0, top))
            adapter.attachBox(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
    }

    class WebWrapper(private val webView: WebView) {
        /** Calls the JS [function] with [args]. */
        fun evaluate(function: String, vararg args: StringArg) {
            webView.evaluateJavascript("(${function.trim()})(${args.joinToString(",") { it.toJs() }})", null)
        }
    }
}
