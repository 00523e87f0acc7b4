package app.web2

import android.content.Context
import android.webkit.WebView
import oO00ooOO.oO0O0ooo.OooooO0_2

interface PageListener {
    fun onPageDone(webView: WebView,url: String)
    fun onWebViewReady(context: Context,owner: OooooO0_2, webView: WebView)
}
