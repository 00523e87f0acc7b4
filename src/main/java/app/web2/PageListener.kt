/*
 * Gets told when a WebView finishes a page, and separately gets a ready WebView with its context
 * and lifecycle owner.
 */
package app.web2

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface PageListener {
    fun onPageDone(webView: WebView,url: String)
    fun onWebViewReady(context: Context,owner: LifecycleOwner, webView: WebView)
}
