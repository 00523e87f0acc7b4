/*
 * Sets up a WebView from a ViewModel and publishes page state through LiveData. configure applies
 * settings, picks one of two inner PageLoadClient subclasses, and installs a chrome client that
 * turns progress into progressState. That client also runs a script built from the given url once
 * progress reaches 100, and opens a system chooser for file inputs. setUrl stores the address that
 * reload later reads back and loads. Of the inner clients, one writes loadingState and admits only
 * http and https, and the other defers to a deep-link router.
 */
package app.web2

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.core.net.toUri
import app.common.util.ui.ext.context.findActivity
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.lib.android.base.common.state.StateValue
import app.deeplink.router.DeepLinkHandler
import java.util.Locale
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class WebController : ViewModel(){
    /**
     * Holds the callback WebView gave with the latest file chooser request; each new request
     * replaces it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Passed to startActivityForResult for the file chooser; 0x9001 is 36865.
     */
    val requestCode = 0x9001
    private val loadingState = MutableLiveData<StateValue<Boolean>>(StateValue.Success(true))
    /**
     * Starts as an error carrying decoded text and no data until the chrome client reports
     * progress.
     */
    val progressState = MutableLiveData<StateValue<Int>>(StateValue.Error(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 230),null))
    /**
     * Until setUrl runs, the value holds no data, so reload loads nothing.
     */
    val urlState = MutableLiveData<StateValue<String>>(StateValue.Error(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 99),null))
    /**
     * Compared against the lower-cased scheme in DefaultPageClient.
     */
    private val allowedSchemes = listOf("http", "https")
    @SuppressLint("SetJavaScriptEnabled")
    fun configure(
        webView: WebView,
        url: String?,
        listener: PageListener?,
        useSchemeClient: Boolean
    ) { webView.apply {
        settings.apply {
            blockNetworkImage = false
            javaScriptEnabled = true
            domStorageEnabled = true
            // Every load goes to the network instead of the cache, and http content is never
            // loaded into an https page.
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webViewClient = if (useSchemeClient){
            SchemeWebViewClient(listener)
        }else{
            DefaultPageClient(listener)
        }
        setDownloadListener(DownloadHandler())
        webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Runs on every progress report of 100, and uses the url given to configure rather
                // than urlState.
                if (newProgress == 100){
                    progressState.setValue(StateValue.Success(100))
                    if (!url.isNullOrEmpty()) {
                        var script: String = url
                        // A url that already starts with the decoded prefix is evaluated
                        // unchanged; any other is first combined with decoded text.
                        if (!script.startsWith(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 99))){
                            script = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0oOoo00(byteArrayOf(), 222, StringBuilder(), script)
                        }
                        webView.evaluateJavascript(script,ScriptResultCallback<Any>(this@WebController))
                    }
                }else{
                    progressState.setValue(StateValue.Loading(newProgress))

                }
                super.onProgressChanged(view, newProgress)

            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                this@WebController.filePathCallback = filePathCallback
                val activity = webView!!.context!!.findActivity()!!
                val intent = Intent(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 205))
                intent.addCategory(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 240))
                intent.type = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 51)
                try {
                    // If no activity can handle the chooser intent, a short toast on the
                    // application context replaces it.
                    activity.startActivityForResult(
                        Intent.createChooser(
                        intent,
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 3)
                    ), requestCode)
                }catch (e: Exception){
                    val context = baseAppComponent.context()
                    Toast.makeText(context,o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 9),Toast.LENGTH_SHORT).show()
                }
                // Returning true tells WebView that filePathCallback is now held here.
                return true
            }
        }

    }
    }
    fun setUrl(url: String){
        urlState.setValue(StateValue.Success(url))
    }
    fun reload(view: WebView){
        // WebView.getWebViewClient exists only from API 26, so on older devices errorFlag is left
        // as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val client = view.webViewClient
            if (client is PageLoadClient){
                client.errorFlag = 0
            }
        }
        val url = urlState.value?.data
        if (url != null) {
            view.loadUrl(url)
        }
    }

    inner class DefaultPageClient(listener: PageListener?)
        : PageLoadClient(listener){
        /**
         * Only writer of loadingState: a clean load gives Success(true), a failed one an Error
         * with decoded text.
         */
        override fun onPageLoaded(
            view: WebView,
            url: String,
            hasError: Boolean
        ) {
            if (!hasError){
                loadingState.setValue(StateValue.Success(true))
            }else{
                loadingState.setValue(StateValue.Error(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 129),true))
            }
        }

        /**
         * Does not call super, so PageLoadClient's errorFlag reset in this overload does not run
         * here.
         */
        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            if (webView ==null || url ==null) return true
            val parsed = url.toUri()
            val scheme = parsed.scheme?.lowercase(Locale.getDefault())?:return false
            return if (allowedSchemes.contains(scheme)){
                false
            }else{
                return true
            }
        }
    }

    inner class SchemeWebViewClient internal constructor(
        listener: PageListener?
    ): PageLoadClient(listener){
        /**
         * Created before the router because the router takes it as its Consumer of Uri.
         */
        private val urlCheck = UrlCheck()
        private val router = DeepLinkHandler(urlCheck)
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url ==null) return true
            // Cleared first so a verdict from the previous url cannot leak into this one.
            urlCheck.allow = false
            val response = router.handleUrl(url)
            // Both a non-zero result from handleUrl and a true verdict from UrlCheck are needed;
            // otherwise true blocks the load.
            val allowed = response != 0 && urlCheck.allow
            return if (allowed){
                // Goes through PageLoadClient, which clears errorFlag before WebView's default
                // decision.
                super.shouldOverrideUrlLoading(view,url)
            }else{
                return true
            }
        }


        /**
         * allow becomes true only if the router passes a Uri to accept during handleUrl and
         * isHttpUri judges it true.
         */
        inner class UrlCheck : Consumer<Uri>{
            var allow = false
            override fun accept(t: Uri) {
                allow = router.isHttpUri(t)
            }
        }
    }


}
