/*
 * Supplies page listeners for web views and is registered with ARouter under its route path so
 * callers can look it up. getWebInterrupter compares the requested type with a decoded key: a
 * match gets an EmbedWebHandler, and any other type gets a DefaultInterruptHandler.
 */
package app.ad.embed

import android.content.Context
import android.webkit.WebView
import app.common.text.codec.decoder.StringDecoder
import app.web2.PageListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import androidx.lifecycle.LifecycleOwner
import core.text.TextDecoder

@Route(path = "/pipeext/web/interrupt")
class WebInterruptProvider : WebViewInterruptServer {

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            TextDecoder.decode(byteArrayOf(), 138)
        }
    }

    override fun init(context: Context?) {}

    override fun getWebInterrupter(type: String): PageListener {
        return when (type) {
            StringDecoder.decode(byteArrayOf(), 151) -> EmbedWebHandler()
            else -> DefaultInterruptHandler()
        }
    }

    /**
     * Fallback listener whose callbacks do nothing, so unmatched types add no page handling.
     */
    class DefaultInterruptHandler : PageListener {

        override fun onPageDone(view: WebView, url: String) {}

        override fun onWebViewReady(context: Context, ad: LifecycleOwner, view: WebView) {}
    }
}
