/*
 * Holds the observable state of one WebView page, which the two client classes post into.
 */
package app.hot.input.observer

import core.event.GoldEvent
import android.webkit.WebView
import app.ui.base2.BaseViewModel

class WebViewState : BaseViewModel() {

    val title = GoldEvent<String?>()
    val loading = GoldEvent<Boolean>()
    val progress = GoldEvent<Int>()
    val pageLoaded = GoldEvent<Boolean?>()
    /**
     * currentUrl is set only for links the WebView keeps, and loadPage does not update it.
     */
    var currentUrl: String? = null

    companion object {
        const val DEFAULT_STATE = 0

        init {
            StringTables.StringDecoder.StringDecoder.decode(byteArrayOf(), 96)
        }
    }

    fun loadPage(webView: WebView, url: String) {
        webView.loadUrl(url)
    }
}
