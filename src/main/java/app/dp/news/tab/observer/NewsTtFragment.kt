/*
 * Shows a news tab whose feed depends on a shared SDK initialization state. loadData reads the tab
 * index, makes the news view visible and, when the SDK is not yet marked ready, fetches the
 * current page's config through the ViewModel and starts SDK init with it. bindObservers reacts to
 * that same state through NewsTabObserver, which receives this fragment.
 */
package app.dp.news.tab.observer

import androidx.core.view.isVisible
import app.fragment.util.AppContextHolder
import app.fragment.host.FragmentRegistry
import app.fragment.host.FragmentTag
import app.ui.base3.VmBindingFragment
import app.dp.news.tab.R
import app.dp.news.tab.databinding.WelcomeDialogBinding
import app.ad.cpu.bridge.SdkInitializer
import app.protect.strings.codec.impl.StringDecoder
import androidx.lifecycle.ViewModelProvider
import oO00ooOO.oo00o0o0.o0000

class NewsTtFragment : VmBindingFragment<WelcomeDialogBinding, NewsTtViewModel>() {
    /**
     * Defaults to 0 and keeps its current value when the arguments bundle is missing or lacks the
     * key.
     */
    var tabIndex = 0

    override fun getLayoutId() = R.layout.news_fragment_tt

    override fun createViewModel(): NewsTtViewModel = ViewModelProvider(this).get(NewsTtViewModel::class.java)

    override fun bindObservers() {
        // Bound to the view lifecycle, so the observer stops when the view is destroyed even if
        // the fragment itself lives on.
        SdkInitializer.initState.observe(viewLifecycleOwner, NewsTabObserver(this))
    }

    override fun loadData() {
        tabIndex = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 126), tabIndex) ?: tabIndex
        // The title argument is read but its value is not used.
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 27), "")

        binding.ttNews.isVisible = true
        val sdkReady = SdkInitializer.initState.value
        // Null counts as not ready, so init is started both before any state has been posted and
        // after a false one.
        if (sdkReady != true) {
            getViewModel().launch {
                val curPageKey = FragmentRegistry.instance.getCurrentPage()?.value
                // With no current page key the SDK is still initialized, only with a null config.
                val config = if (curPageKey.isNullOrEmpty()) {
                    FragmentTag.i(StringDecoder.decode(byteArrayOf(), 78), o0000.ooOoO0oo(byteArrayOf(), 212))
                    null
                } else {
                    getViewModel().repository.value.getTTConfig(curPageKey).also {
                        // Kept on the ViewModel, which outlives this fragment's view.
                        getViewModel().newsTag = it
                    }
                }
                SdkInitializer.initSdk(AppContextHolder.context, config)
            }
        }
    }

    override fun refreshUi() {}

    companion object {
        // Decoded once when the class is loaded; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 183)
            StringDecoder.decode(byteArrayOf(), 1)
            StringDecoder.decode(byteArrayOf(), 196)
        }
    }
}
