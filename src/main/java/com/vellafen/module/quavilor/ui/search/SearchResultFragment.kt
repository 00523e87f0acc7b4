/*
 * Shows search results in a WebView inside a fragment reached through an ARouter route. When the
 * activity is created, ARouter injects searchKey, and an activity-scoped WebController configures
 * the WebView and takes the chosen request. A non-empty routed searchKey overrides the keyword
 * held by the activity-scoped SearchViewModel. An empty request loads a page string from a helper
 * call, and any other request loads a URL built by a second helper from it. The toolbar's
 * navigation button walks back through the WebView history before handing off to the activity, and
 * the WebView is stopped and destroyed with the view.
 */
package com.vellafen.module.quavilor.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module.main.databinding.ConfigHolder
import app.quavilor.search.SearchViewModel
import app.core.common.base.view.fragment.AdBaseFragment
import com.core.common.base.app.support.BackPressListener
import app.common.coroutines.CoroutineUtils
import app.web2.WebController

@Route(path = "/quavilor/search/result")
class SearchResultFragment : AdBaseFragment<ConfigHolder>() {
    /**
     * Built from the host activity's ViewModelProvider with NewInstanceFactory, so WebController
     * needs a no-argument constructor and is shared by everything using the same activity.
     */
    @JvmField
    val searchViewModel = CoroutineUtils.createLazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebController::class.java)
    }

    fun getSearchViewModel() = searchViewModel.value

    @JvmField
    val resultViewModel = CoroutineUtils.createLazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    @JvmField
    @Autowired(name = "searchKey")
    var searchKey: String? = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must run before searchKey is read below, or the routed value is ignored.
        ARouter.getInstance().inject(this)
        binding.toolbar.title = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 26)
        val model: WebController = getSearchViewModel()
        model.configure(binding.webView, "", null, false)
        var request: String = resultViewModel.value.searchKeyword.get()
                ?.toString() ?: ""
        // A routed search key takes precedence over the keyword kept in the view model
        if (!searchKey.orEmpty().isNullOrEmpty()) {
            // For example, a routed key "cats" with a stored keyword "dogs" gives request "cats".
            request = searchKey.orEmpty()
        }
        model.setUrl(request)
        // Tapping this view reloads the WebView through the controller.
        binding.countdownBinding.setOnClickListener {
            model.reload(binding.webView)
        }
        val url = request
        // request is never null, so only the empty case picks the fixed page.
        if (url.isNullOrEmpty()) {
            binding.webView.loadUrl(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 17))
        } else {
            binding.webView.loadUrl(
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o00OO000(byteArrayOf(), 29, StringBuilder(), url)
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Loading is stopped before destroy, and any exception is caught so that the view
            // teardown still finishes.
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {
        }
    }

    override fun loadData() {

    }

    override fun initViews() {
        binding.toolbar.setNavigationOnClickListener {
            // Go back inside the web page first; otherwise let the host activity handle it
            val webView: WebView? = binding.webView
            // This is true only when the WebView exists and has history to go back to.
            val wentBack = if (webView != null && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
            if (!wentBack) {
                ((activity as? BackPressListener) ?: return@setNavigationOnClickListener)
                    .handleBackPressed()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ConfigHolder {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return ConfigHolder.inflate(inflater, container, false)
    }

    companion object
}
