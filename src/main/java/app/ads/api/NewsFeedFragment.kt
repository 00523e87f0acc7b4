/*
 * Shows a swipe-to-refresh list that mixes native ad slots with tab items, each drawn by a binder
 * chosen per item. When nothing has injected its dependencies, onCreate builds them by hand, with
 * memoizing providers that share one presenter between the view model factory and the fragment.
 * The lazy viewModel reads factory, so factory must be set before the first access from setupViews
 * or onResume. Tab taps go to the optional listener first and otherwise launch an ad. When the
 * view is destroyed, one more page is fetched in the background into ApiClient's shared pending
 * queue.
 */
package app.ads.api

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.handler.AdLauncher
import app.ad.nativead.adapter.NativeAdAdapter
import app.ad.nativead.model.NativeAdSlot
import app.ads.api.databinding.NewsFeedBinding
import app.debug.AppProxy as AppInfo
import app.hybrid.sdk.core.ui.fragment.ActivityProvider
import app.core.holder.AdBaseFragment
import app.feed.adapter2.FeedAdBinder
import app.feed.adapter2.FeedAdapter
import app.feed.adapter2.FeedBinderSelector
import app.feed.adapter2.ViewTypeFactory as FeedClassLinker
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass
import app.feed.adapter2.FeedMultiImageBinder
import app.feed.adapter2.ImageFeedAdapter
import app.feed.adapter2.VideoFeedAdapter
import app.lock.monitor.AppUrls
import app.tab.TabListAdapter
import app.ui.ThemeUtils
import app.base.page.host.owner.scope.Owner
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider

class NewsFeedFragment : AdBaseFragment<NewsFeedBinding>(), TabConfigurator {
    companion object

    /**
     * Built on first access through ViewModelProvider, so later reads return the same
     * MessagePresenter held for this fragment. Building it reads factory, so touching it before
     * injection or onCreate has set factory throws UninitializedPropertyAccessException.
     */
    val viewModel: MessagePresenter by lazy {
        ViewModelProvider(this, factory).get(MessagePresenter::class.java)
    }

    /**
     * When null, configureTab always falls back to launching an ad.
     */
    @JvmField
    var listener: TabConfigurator? = null

    @Inject
    lateinit var factory: Factory

    fun feedModel(): MessagePresenter = viewModel

    @Inject
    lateinit var presenter: FeedContract.View2

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): NewsFeedBinding {
        return NewsFeedBinding.inflate(inflater, parent, false)
    }

    override fun onLoadMore() {

    }

    override fun onRetry() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when no injector has already set presenter, so injected instances are never
        // replaced.
        if (!this::presenter.isInitialized) {
            // Wire the injected dependencies by hand
            val activity = requireActivity()
            val module = NewsRequest("", ActivityProvider(lazyOf(activity)))
            Preconditions.checkBuilderRequirement(module, NewsRequest::class.java)
            val repositoryFactory = Module()
            // DoubleCheck.provider memoizes, so every get() on these providers returns one
            // instance.
            val listingSourceProvider: Provider<ApiClient.ListingSource> =
                DoubleCheck.provider(WrappingProvider(AnimationData(module)) as Provider<ApiClient.ListingSource>)
            // The same memoized presenter provider feeds both the factory and the presenter field,
            // so the MessagePresenter and this fragment talk to one FeedContract.View2 object.
            val presenterProvider: Provider<FeedContract.View2> =
                DoubleCheck.provider(ModuleProvider(repositoryFactory, FactoryProvider.Holder.INSTANCE as Provider<NewsPresenter>) as Provider<FeedContract.View2>)
            val ownerProvider = OwnerProvider(module) as Provider<Owner>
            factory = DoubleCheck.provider(
                CombinedProvider(listingSourceProvider, presenterProvider, ownerProvider) as Provider<Factory>
            ).get()
            // Taken from the same provider as the factory's presenter, so it is that same
            // instance.
            presenter = presenterProvider.get()
            val logger = AppUrls.logger()
            // Decode the obfuscated log message
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (15 xor bytes[0].toInt()).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
        }
    }

    override fun configureTab(item: TabItem, binding: View) {
        // Refreshes on every call, before any delegation.
        presenter.refresh()
        val listener = listener
        if (listener != null) {
            // It returns only when the listener finishes normally. A null listener or an exception
            // it throws drops through to launchAd.
            try {
                listener.configureTab(item, binding)
                return
            } catch (e: Exception) {
            }
        }
        AdLauncher.launchAd(requireActivity(), item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val apiClient = ApiClient
        // The queue is shared process-wide through ApiClient. Both the size check and the add lock
        // on the same list.
        val pendingPages = ApiClient.pendingPages
        // Prefetch another page only while fewer than five are queued
        val isQueueFull = synchronized(pendingPages) { pendingPages.size >= 5 }
        if (!isQueueFull) {
            val lsn = AppInfo.getLsn()
            val appVersion = AppInfo.getAppVersion()
            val appId = AppInfo.getAppId()
            // Each emission is mapped by PageMapper and appended under the lock. Errors are
            // swallowed, so a failed fetch only leaves the queue as it was.
            apiClient.service.getQihooMessages(lsn, appVersion, apiClient.getChannel(), apiClient.getSessionId(), appId)
                .map(PageMapper)
                .subscribeBy(
                    onError = { },
                    onNext = { pages -> synchronized(ApiClient.pendingPages) { ApiClient.pendingPages.add(pages) } }
                )
        }
        presenter.showTitle("")
    }

    override fun onResume() {
        super.onResume()
        // Asks for the next page on every resume, including the first one after setupViews.
        viewModel.fetchNextPage()
    }

    override fun setupViews() {
        val logger = AppUrls.logger()
        // Decode the obfuscated log message
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (60 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        val adapter = TabListAdapter()
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        binding.swipeRefresh.setColorSchemeColors(ThemeUtils.primaryColor(binding.swipeRefresh.context))
        val itemClickHandler = MessageItemClickListener(this)
        val adStatusHandler = AdStatusHandler(this)
        // Items of class NativeAdSlot go to the native ad binder, which reports ad status through
        // AdStatusHandler.
        adapter.register(NativeAdSlot::class, NativeAdAdapter(this, adStatusHandler))
        val binderSelector = FeedBinderSelector()
        // TabItem is registered one-to-many with five binders. For each position, the linker built
        // from FeedBinderSelector returns the class of the binder that draws it.
        adapter.register(TabItem::class).to(
            FeedAdapter(itemClickHandler),
            FeedMultiImageBinder(itemClickHandler),
            VideoFeedAdapter(itemClickHandler),
            ImageFeedAdapter(itemClickHandler),
            FeedAdBinder(itemClickHandler)
        ).withKotlinClassLinker(FeedClassLinker(binderSelector) as (Int, TabItem) -> KClass<out ItemViewDelegate<TabItem, *>>)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            setDrawable(PlaceholderDrawable(0xFFF2F2F2.toInt()))
        })
        // The scroll listener gets the list, this fragment and the adapter, and can drive paging
        // as the user scrolls.
        binding.recyclerView.addOnScrollListener(MessageScrollListener(binding.recyclerView, this, adapter))
        // Both observers are bound to the fragment's own lifecycle, not the view's.
        viewModel.messages.observe(this, FeedObserver<Any>(this, adapter))
        viewModel.pageRequests.observe(this, ResumeObserver<Any>(this))
        presenter.showError("")
        // Both paths call loadPages(true). If turning on the spinner throws, loading still starts
        // without it.
        try {
            binding.swipeRefresh.setRefreshing(true)
            viewModel.loadPages(true)
        } catch (e: Exception) {
            viewModel.loadPages(true)
        }
    }

    /**
     * Ignores modelClass and always builds a MessagePresenter. Because of the unchecked cast,
     * asking for any other class fails with a ClassCastException at the caller.
     */
    class Factory @Inject constructor(private val dataSource: ApiClient.ListingSource, private val presenter: FeedContract.View2, private val scope: Owner) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MessagePresenter(dataSource, presenter, scope) as T
        }
    }
}
