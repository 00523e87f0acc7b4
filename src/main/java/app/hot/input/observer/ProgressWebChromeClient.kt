/*
 * Forwards each WebView progress update, a value from 0 to 100, to the shared WebViewState
 * progress event.
 */
package app.hot.input.observer

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressWebChromeClient(
    val state: WebViewState,
) : WebChromeClient() {

    override fun onProgressChanged(
        view: WebView?,
        newProgress: Int,
    ) {
        super.onProgressChanged(view, newProgress)
        state.progress.post(newProgress)
    }
}
