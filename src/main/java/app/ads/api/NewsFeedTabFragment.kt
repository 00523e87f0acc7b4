/*
 * A fragment that shows a tab strip and a pager of feed tabs. On resume, if no fetch is running
 * and the tab layout is empty, it shows the loading view and asks requestFactory for items on an
 * I/O thread. Results go to TabListConsumer and errors go to ErrorConsumer, both on the main
 * thread. Once tabs exist, resuming instead attaches a PagerAdapter built from tabsRef, or
 * refreshes the current page. The subscription is kept in disposable and disposed in
 * onDestroyView.
 */
package app.ads.api

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.hybrid.sdk.core.ui.drawable.wrap.GravityDrawable
import app.hybrid.sdk.core.ui.fragment.ActivityProvider
import app.hybrid.sdk.core.ui.fragment.AdBaseFragment
import app.hybrid.sdk.core.ui.fragment.FragmentActivitySupplier
import app.hybrid.sdk.core.ui.state.loading.LoadStateView
import app.news.sdk.ads.api.databinding.NewsFeedTabBinding
import app.lock.monitor.AppUrls
import app.settings.AdConfig
import app.textsize.TextSizeManager
import app.strings.runtime.codec.impl.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference

class NewsFeedTabFragment : AdBaseFragment(), LoadStateView {

    companion object {
        init {
            // Decodes a string in place; the result is not used.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (136.toByte().toInt() xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Passed unchanged to each PagerAdapter this fragment creates.
     */
    var isRefreshEnabled: Boolean = false
    var disposable: Disposable? = null

    var requestFactory: ApiClient.ListingSource? = null

    var tabs: List<Comment>? = null
    var pageSettings: FeedContract.View2? = null
    /**
     * Starts as the shared FeedContract default and is handed to the PagerAdapter.
     */
    var cachePolicy: AdConfig = FeedContract.Defaults.settings
    private var isFirstLoad = true

    /**
     * Stays null until tabs arrive. While it is null, createPagerAdapter returns no adapter.
     */
    val tabsRef = AtomicReference<List<Comment>>()

    /**
     * Records the last text size reported. When the scale is applied, the tab layout is stretched
     * vertically, but only if that size is above 1.
     */
    init {
        TextSizeManager().listener = object : TextSizeManager.Listener {
            var scale = 1f

            override fun onTextSizeChanged(textView: TextView, textSize: Float) {
                scale = textSize
            }

            override fun onScaleApplied() {
                if (scale > 1) {
                    (binding as NewsFeedTabBinding).tabLayout.scaleY = scale
                }
            }
        }
    }

    override fun showLoading() {
        (binding as NewsFeedTabBinding).loadingView.visibility = View.VISIBLE
    }

    /**
     * Returns null when no tabs are stored, so the pager is left without an adapter. Otherwise it
     * builds an adapter on the child fragment manager and this fragment's lifecycle.
     */
    fun createPagerAdapter(): PagerAdapter? {
        if (tabsRef.get() == null) {
            return null
        }
        // The activity is supplied lazily, so it is looked up only when the factory first needs
        // it.
        val factory = ActivityProvider(lazy(FragmentActivitySupplier(this)))
        return PagerAdapter(
            childFragmentManager,
            lifecycle, tabsRef.get(), factory,
            cachePolicy, isRefreshEnabled
        )
    }

    /**
     * Only hides the loading view. The error and the refresh flag are not used here.
     */
    override fun onLoadFailed(isRefreshing: Boolean, error: Throwable?) {
        (binding as NewsFeedTabBinding).loadingView.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppUrls.logger().info(StringDecoder.decode(byteArrayOf(), 88) + hashCode())
    }

    override fun onDetach() {
        super.onDetach()
        // Without a current binding there is no pager to detach the adapter from.
        if (currentBinding == null) return
        (binding as NewsFeedTabBinding).pager.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // A live subscription means a fetch is already in flight. In that case no new fetch starts
        // and control falls through to the pager handling.
        if (disposable == null || disposable!!.isDisposed) {
            val binding = binding as NewsFeedTabBinding
            if (binding.tabLayout.tabCount <= 0) {
                val factory = requestFactory
                // With no factory, only a log entry is written. The loading view stays hidden and
                // the pager is left untouched.
                if (factory == null) {
                    AppUrls.logger().log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 199))
                } else {
                    showLoading()
                    disposable = factory.fetchItems().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doFinally(ClearFieldTask(this))
                        .subscribe(TabListConsumer<Any>(this), ErrorConsumer<Throwable>(this), Functions.EMPTY_ACTION)
                }
                // Returning here keeps the pager from being set up before the tabs exist.
                return
            }
        }
        val pager = (binding as NewsFeedTabBinding).pager
        if (pager.adapter == null) {
            pager.adapter = createPagerAdapter()
        } else {
            // An existing adapter only rebinds the visible page instead of being rebuilt.
            pager.adapter?.notifyItemChanged(pager.currentItem)
        }
    }

    /**
     * The tab background is wrapped in a GravityDrawable at most once, using a transparent fill
     * when there is none. It is invalidated only when its gravity actually changes to TOP.
     */
    override fun setupTabBackground() {
        if (!isFirstLoad) {
            (binding as NewsFeedTabBinding).emptyView.visibility = View.GONE
        }
        val tabLayout = (binding as NewsFeedTabBinding).tabLayout
        val drawable = tabLayout.background
        val hyDrawable = if (drawable !is GravityDrawable) {
            GravityDrawable(drawable ?: ColorDrawable(Color.TRANSPARENT)).also {
                tabLayout.background = it
            }
        } else {
            drawable
        }
        if (hyDrawable.gravity != Gravity.TOP) {
            hyDrawable.gravity = Gravity.TOP
            hyDrawable.invalidateSelf()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<NewsFeedTabBinding>(
            inflater,
            R.layout.nf__layout_tab_news_feed_list,
            container,
            false,
            null
        )
    }

    override fun onDestroyView() {
        // Dispose before super, so an in-flight fetch is cancelled as the view is torn down.
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Intentionally empty: this fragment has nothing extra to release.
     */
    override fun release() {
    }

}
