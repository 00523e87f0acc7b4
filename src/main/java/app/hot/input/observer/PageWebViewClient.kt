/*
 * Turns WebView navigation callbacks into posts on a shared WebViewState. A page start sets
 * loading and pageLoaded to true, and a finish clears loading and publishes the title. A
 * main-frame error sets pageLoaded to false. URLs with either of two prefixes stay in the WebView
 * and are recorded in currentUrl, while any other URL is handed to an external activity.
 */
package app.hot.input.observer

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import lib.base.core.log.ext.log
import app.fragment.host.FragmentTag
import app.fragment.util.AppContextHolder
import com.guard.strings.codec.impl.StringCipher

class PageWebViewClient(
    val state: WebViewState,
) : WebViewClient() {

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        super.onPageFinished(view, url)
        FragmentTag.log(StringTables.StringDecoder.StringDecoder.decode(byteArrayOf(), 249), StringCipher.decode(byteArrayOf(), 105))
        state.loading.post(false)
        // The title is posted only when a view is present, and it may be null.
        view?.also { state.title.post(it.title) }
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        FragmentTag.log(StringCipher.decode(byteArrayOf(), 20), StringCipher.decode(byteArrayOf(), 170))
        state.loading.post(true)
        // Only a main-frame error resets this flag, and finishing the page does not. So it stays
        // true unless the main document failed.
        state.pageLoaded.post(true)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        // errorCode and description need API 23, so older devices skip this log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            FragmentTag.log(StringTables.StringDecoder.StringDecoder.decode(byteArrayOf(), 229), StringTables.StringDecoder.StringDecoder.decode(byteArrayOf(), 79)+error?.errorCode+' '+error?.description)
        }
        // Failures of subresources such as images or scripts leave pageLoaded unchanged.
        if (request != null && request.isForMainFrame){
            state.pageLoaded.post(false)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
    ): Boolean {
        FragmentTag.log(StringCipher.decode(byteArrayOf(), 151), StringTables.StringDecoder.StringDecoder.decode(byteArrayOf(), 135) + url)
        return if (view != null && url != null) {
            if (url.startsWith(StringCipher.decode(byteArrayOf(), 91)) || (url.startsWith(StringCipher.decode(byteArrayOf(), 120)))) {
                state.currentUrl = url
                // The base method returns false, so the WebView loads the URL itself.
                super.shouldOverrideUrlLoading(view, url)
            } else {
                try {
                    val intent = Intent(StringTables.StringDecoder.StringDecoder.decode(byteArrayOf(), 6), Uri.parse(url))
                    // The activity is started from an application context rather than an activity,
                    // which requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContextHolder.context.startActivity(intent)
                }catch (e:Exception) {
                    e.printStackTrace()
                }
                true
            }
        } else super.shouldOverrideUrlLoading(view, url)
    }

}
