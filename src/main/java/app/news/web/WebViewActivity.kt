/*
 * Hosts an in-app web page. A caller starts it through the companion's startActivity, which packs
 * a URL, a page title and a source code into the intent and stores a close callback. restoreState
 * reads those extras back, configures the WebView with clients built on the WebViewState view
 * model, asks that state to load the page and shows an ad in the container. bindObservers sets
 * edge-to-edge window flags and button listeners, and loadData subscribes observers to the view
 * model's values. onDestroy tears down the WebView and then reports true to the stored callback.
 */
package app.news.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import app.ad.event.dispatch.handler.AdManager
import app.ad.host.AdHostFactory
import app.ad.news.holder.MediaSimpleAdHolder
import app.download.model.ResultCallback
import app.fragment.host.FragmentRegistry
import app.hot.input.observer.ActivityCloseListener
import app.hot.input.observer.ButtonClickListener
import app.hot.input.observer.DownloadStartListener
import app.hot.input.observer.InverseVisibilityObserver
import app.hot.input.observer.NoOpConsumer
import app.hot.input.observer.PageWebViewClient
import app.hot.input.observer.ProgressObserver
import app.hot.input.observer.ProgressWebChromeClient
import app.hot.input.observer.TextObserver
import app.hot.input.observer.VisibilityObserver
import app.hot.input.observer.WebLoadClickListener
import app.hot.input.observer.WebViewState
import app.hot.input.observer.ZoomSettingObserver
import app.fragment.host.FragmentTag
import app.news.R
import app.ui.base2.BaseViewModel
import app.ui.base3.VmBindingActivity
import app.ui.binding.WebViewBinding
import app.widget.hot.HotWidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import androidx.lifecycle.ViewModelProvider

class WebViewActivity : VmBindingActivity<WebViewBinding, BaseViewModel>() {
    private var pageTitle: String = ""
    private var url: String = ""
    private var source: Int = 0
    /**
     * Returns pageTitle, not url.
     */
    val defaultUrl: String get() = pageTitle

    /**
     * The companion is named Launcher, and the JvmField launcher exposes that same object as a
     * static field for Java callers.
     */
    companion object Launcher {
        @JvmField
        val launcher: Launcher = this

        // Notified with true once the page is destroyed
        private var closeCallback: ResultCallback<Boolean>? = null

        fun startActivity(
            context: Context,
            url: String,
            pageTitle: String,
            source: Int,
            closeCallback: ResultCallback<Boolean>?,
        ) {
            val intent = Intent(
                context,
                WebViewActivity::class.java
            )
            // Starting an activity from a non-Activity context, such as an application context,
            // requires a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // restoreState must read these three extras under the same keys, or the values fall
            // back to their defaults there.
            intent.putExtra(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 128),
                url
            )
            intent.putExtra(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 98),
                pageTitle
            )
            intent.putExtra(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 2),
                source
            )
            // The callback lives in the companion, so only the latest one is kept. A second launch
            // before the first page is destroyed replaces it, and onDestroy notifies and clears
            // whichever one is stored.
            Launcher.closeCallback = closeCallback
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.news_activity_nd
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // A null intent or a missing extra falls back to an empty string, or to 0 for source.
        url = intent?.getStringExtra(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 242)) ?: ""
        pageTitle = intent?.getStringExtra(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 232)) ?: ""
        source = intent?.getIntExtra(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186), 0) ?: 0
        FragmentTag.i(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 153),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 38) + url +
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 253) + pageTitle +
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 4) + source
        )

        // An empty pageTitle ends the activity before any WebView setup or ad request. pageTitle
        // is the value that loadPage receives below, and url is only displayed.
        if (pageTitle.isEmpty()) {
            FragmentTag.e(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 122), o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 142))
            finish()
            return
        }

        binding.urlText.text = url
        // Only source 2 clears the hot widget label and triggers a widget refresh. Any other value
        // skips this.
        if (source == 2) {
            HotWidgetProvider.setLabel("")
            HotWidgetUpdater.update()
        }
        // The page client, the chrome client and loadPage all share this one state object, so page
        // events and progress reach the LiveData observed in loadData.
        val state: WebViewState = getViewModel() as WebViewState
        binding.webView.run {
            webViewClient = PageWebViewClient(state)
            settings.run {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_DEFAULT
                // File access is refused, while JavaScript, DOM storage and automatic window
                // opening stay enabled.
                @Suppress("deprecation")
                allowFileAccess = false
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 121)
                domStorageEnabled = true
            }
            settings.blockNetworkImage = false
            // Compatibility mode lets an HTTPS page load some insecure subresources, such as
            // images, instead of blocking all mixed content.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webChromeClient = ProgressWebChromeClient(state)
            setDownloadListener(DownloadStartListener.INSTANCE)
            state.loadPage(this, pageTitle)
        }

        // The ad is rendered into binding.container through a host built by AdHostFactory, using a
        // MediaSimpleAdHolder.
        AdManager.getInstance().showAd(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 205),
            AdHostFactory.create(binding.container), null, MediaSimpleAdHolder(),
            360,
            0,
            NoOpConsumer.INSTANCE
        )
    }

    /**
     * System back goes through goBackOrFinish instead of closing the activity straight away.
     */
    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        // The WebView is detached from its parent before destroy so the view tree no longer
        // references it. super.onDestroy runs after that, and the close callback fires last with
        // true.
        val viewParent = binding.webView.parent
        if (viewParent is ViewGroup) {
            viewParent.removeView(binding.webView)
        }
        binding.webView.destroy()
        super.onDestroy()
        closeCallback?.accept(true)
        closeCallback = null
    }

    override fun onPause() {
        super.onPause()
        // The pause and resume calls are forwarded so the WebView's own pause and resume stay in
        // step with the activity.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(WebViewState::class.java)
    }

    override fun bindObservers() {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("deprecation")
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // The display cutout mode exists only from API 28. Short-edges lets the layout extend into
        // the cutout area.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // On API 23 and later, this assignment replaces the flags set above. The result is
        // LAYOUT_FULLSCREEN plus a light status bar, and LAYOUT_STABLE is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.run {
                @Suppress("deprecation")
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

        }
        // The countdown container starts hidden, but its click listener is still attached for when
        // it becomes visible.
        binding.countdown.container.visibility = View.GONE
        binding.backButton.setOnClickListener(ButtonClickListener(this))
        binding.closeButton.setOnClickListener(ActivityCloseListener(this))
        binding.countdown.container.setOnClickListener(WebLoadClickListener(this))
    }

    fun goBackOrFinish() {
        // Navigation first walks back through the WebView's history and closes the page only when
        // no earlier entry is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun loadData() {
        // Each observer uses this activity as its lifecycle owner, so LiveData stops delivering
        // updates once the activity is destroyed. The casts of getViewModel() hold because
        // createViewModel always returns a WebViewState.
        FragmentRegistry.getInstance().history.observe(
            this, ZoomSettingObserver(
                this
            )
        )
        (getViewModel() as WebViewState).title.observe(
            this,
            TextObserver(this)
        )
        (getViewModel() as WebViewState).loading.observe(
            this,
            VisibilityObserver(this)
        )
        (getViewModel() as WebViewState).progress.observe(
            this,
            ProgressObserver(this)
        )
        (getViewModel() as WebViewState).pageLoaded.observe(
            this,
            InverseVisibilityObserver(this)
        )
    }
}
