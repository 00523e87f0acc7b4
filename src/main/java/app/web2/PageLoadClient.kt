/*
 * Base WebViewClient that records whether the current main-frame load failed and reports that at
 * page finish. Navigation through either shouldOverrideUrlLoading overload clears errorFlag,
 * either onReceivedError overload sets it, and onPageFinished reads it. It then passes the result
 * to the onPageLoaded hook for subclasses before notifying the optional PageListener. The flag
 * only resets on navigation callbacks, so a subclass that overrides one of them without calling
 * super keeps the previous value.
 */
package app.web2

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class PageLoadClient(
    private var listener: PageListener?
) : WebViewClient(){
    // Non-zero once the current load has reported an error
    var errorFlag = 0
    /**
     * Subclass hook, called before the listener, with hasError true when errorFlag is non-zero.
     */
    open fun onPageLoaded(view: WebView,url: String,hasError: Boolean) {}
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // With a null view or url, neither the hook nor the listener runs.
        if (view == null || url == null) return
        val hasError = errorFlag != 0
        onPageLoaded(view,url,hasError)
        listener?.onPageDone(view,url)

    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorFlag = 1
    }
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?,request: WebResourceRequest?): Boolean {
        errorFlag = 0
        return super.shouldOverrideUrlLoading(view, request)
    }
    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
       // Failures of subresources such as images or scripts are ignored, so only the page itself
       // can mark the load as failed.
       if (request.isForMainFrame){
           super.onReceivedError(
               view, error.errorCode,
               error.description.toString(),
               request.url.toString()
           )
           errorFlag = 1
       }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        errorFlag = 0
        // Returning true stops WebView from loading, so a null view or url cancels the navigation.
        if (view ==null || url ==null) return true
        return super.shouldOverrideUrlLoading(view, url)
    }

}
