/*
 * Hosts a WebView for a routed page. On activity creation it reads a route request from the
 * app-wide store, copies its fields into url, title, pageName and hideToolbar, and fetches an
 * optional interrupt provider through ARouter. It then configures the activity-scoped
 * WebController and loads the url. Back presses step through the WebView history and hand off to
 * the activity only when none is left. The back callback is registered only in onInit, and
 * onDestroyView stops and destroys the WebView.
 */
package com.tz.gg.pipe.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.core.common.base.app.store.AppScope as AppComponentHolder
import app.core.base.ui.common.page.AdBaseFragment
import com.core.common.base.app.support.BackPressListener
import app.support.log.file.core.output.FileLogger as Logger
import app.pipe.module.web.databinding.PiLayoutWebBinding
import app.web2.RouteNavigator
import app.web2.ScrollLoadListener
import app.web2.WebController
import app.util.text.codec.core.impl.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import shared.strings.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/pipe/sense/web")
class WebFragment : AdBaseFragment() {

    var url: String = ""
    private var hideToolbar: Boolean = false
    private var title: String = ""
    private var pageName: String = StringDecoder.decode(byteArrayOf(), 106)
    private var interruptServer: WebViewInterruptServer? = null
    var hasLoaded = AtomicBoolean(false)

    /**
     * Enabled from construction; addCallback in onInit ties it to this fragment's lifecycle, so it
     * is removed when the fragment is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            val webView = (getBinding() as PiLayoutWebBinding).webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                // No history left: stop intercepting and let the hosting activity leave the page
                isEnabled = false
                Logger.log(TextDecoder.decode(byteArrayOf(), 140))
                (activity as? BackPressListener)?.let { listener ->
                    listener.lifecycleScope.launch {
                        listener.exitPage()
                    }
                }
            }
        }
    }

    /**
     * Scoped to the activity's ViewModelStore, so fragments in the same activity share one
     * WebController, which NewInstanceFactory creates through a no-argument constructor.
     */
    private val viewModelLazy = lazy {
        requireActivity().viewModelStore.let {
            ViewModelProvider(
                it,
                ViewModelProvider.NewInstanceFactory()
            )[WebController::class.java]
        }
    }

    fun getViewModel() = viewModelLazy.value

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return PiLayoutWebBinding.inflate(inflater, group, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val arguments = AppComponentHolder.instance!!.get(StringDecoder.decode(byteArrayOf(), 165))
        // If the store holds nothing for the key, setup stops here and nothing loads; a stored
        // value of another type would throw from the cast.
        val webInfo = arguments as RouteNavigator.RouteRequest? ?: return

        url = webInfo.path
        title = webInfo.tag
        pageName = webInfo.group
        // The toolbar flag is taken from the request's allowBackground field.
        hideToolbar = webInfo.allowBackground

        (ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 250))
            .navigation() as? WebViewInterruptServer)?.let { interruptServer = it }
        (getBinding() as PiLayoutWebBinding).setViewModel(getViewModel())
        // A request with an empty group falls back to a default page name before the interrupter
        // lookup.
        if (pageName.isNullOrEmpty()) {
            pageName = StringDecoder.decode(byteArrayOf(), 76)
        }
        // Null when no provider was found or the provider returns no listener; the following calls
        // are written to accept null.
        val interrupter = interruptServer?.getWebInterrupter(pageName)
        getViewModel().configure((getBinding() as PiLayoutWebBinding).webView, title, interrupter, hideToolbar)
        interrupter?.onWebViewReady(requireActivity(), requireActivity(), (getBinding() as PiLayoutWebBinding).webView)
        // The view model is given the url before the WebView itself is asked to load it below.
        getViewModel().setUrl(url)

        (getBinding() as PiLayoutWebBinding).reloadView.setOnClickListener {
            getViewModel().reload((getBinding() as PiLayoutWebBinding).webView)
        }
        (getBinding() as PiLayoutWebBinding).webView.loadUrl(url)

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (getBinding() as PiLayoutWebBinding).webView.setOnScrollChangeListener(ScrollLoadListener(this))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Exceptions from stopping or destroying the WebView are swallowed so view teardown still
        // completes.
        try {
            (getBinding() as PiLayoutWebBinding).webView.stopLoading()
            (getBinding() as PiLayoutWebBinding).webView.destroy()
        } catch (ignored: Exception) {
        }
    }

    override fun clearViewCache() = Unit

    override fun onInit(bundle: Bundle?) {
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
}
