/*
 * Wires an ad adapter into a web page. When the WebView is ready it builds an
 * EmbedAdDisplayAdapter whose listener is an EmbedAdDisplayer, attaches whichever inner and bottom
 * boxes are still referenced, and wraps the WebView and adapter in a CountdownHost that carries a
 * JavaScript snippet. That host is stored so onPageDone can later run the snippet, but only when
 * callJsOnFinish is true. onWebViewReady must run before onPageDone for anything to happen.
 */
package app.ad.embed

import android.content.Context
import android.webkit.WebView
import app.support.log.file.core.output.FileLogger as VLog
import app.web.bridge.CountdownHost
import app.web.bridge.wrapper.args.StringArg
import androidx.lifecycle.LifecycleOwner
import app.web2.PageListener
import com.vig.ads.embed.EmbedAdDisplayAdapter
import com.vig.ads.embed.EmbedAdDisplayAdapter.EmbedAdType

class EmbedWebHandler(private val callJsOnFinish: Boolean = false) : PageListener {

    /**
     * Null until onWebViewReady runs, and replaced on each later call.
     */
    private var jsBridge: CountdownHost? = null

    override fun onWebViewReady(context: Context, adUrl: LifecycleOwner, webView: WebView) {
        val embedAdListener = EmbedAdDisplayer()

        val embedAdAdapter = EmbedAdDisplayAdapter().apply {
            displayListener = embedAdListener

            // Each box is attached only if its reference is set and still yields a value.
            innerBoxRef?.get()?.let {
                attachBox(it, EmbedAdType.INNER_EMBED)
            }

            bottomBoxRef?.get()?.let {
                attachBox(it, EmbedAdType.BOTTOM_BOX)
            }
        }

        val bridge = CountdownHost(webView, embedAdAdapter).apply {
            // The snippet reuses an element with id adph-ads if one exists. Otherwise it inserts a
            // div of the given height before the first article element, and does nothing when
            // there is none. In both cases it sends the element's page offset, summed up the
            // offsetParent chain, as JSON to window.java_obj.displayNativeAd.
            jsCode = " function(containerHeight) {\n    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };\n\n    var eleId = \"adph-ads\";\n    var container = document.getElementById(eleId);\n    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };\n\n    var articleElem = document.getElementsByTagName('article')[0];\n    if (articleElem == null) {return;};\n    var containerEle = document.createElement('div');\n    containerEle.id = eleId;\n    containerEle.style = \"display: block; width: 100%; height:\" + containerHeight +\"px; position: relative;\";\n    var p = document.createElement('br');\n    containerEle.appendChild(p);\n\n    articleElem.parentElement.insertBefore(containerEle, articleElem);\n    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));\n}\n    "
        }
        jsBridge = bridge
        // Adapter and host reference each other, so the adapter can reach the page through the
        // host.
        embedAdAdapter.jsHost = bridge
    }

    override fun onPageDone(webView: WebView, url: String) {

        if (!callJsOnFinish) {
            return
        }

        jsBridge?.let {
            VLog.scoped("embed").info("on embed page finished. wall call js")
            VLog.scoped("embed").info("call js on: " + url)

            // displayId, as a string, becomes the snippet's containerHeight argument.
            it.webWrapper.evaluate(
                it.jsCode,
                StringArg(it.displayId.toString())
            )
        }
    }

}
