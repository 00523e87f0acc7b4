package app.feed.list.listeners

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.cpu.bridge.ItemBinders
import app.ad.event.dispatch.handler.AdManager
import app.appwidget.WidgetLayouts
import app.core.codec.TextDecoder
import app.fragment.host.FragmentRegistry
import app.fragment.util.ThemeColors
import app.media.NamedValue
import app.news.tabs.listener.NewsSingleViewModelHolder
import app.news.tabs.listener.NewsSingleViewModelHolderFactory
import app.ui.base2.BaseViewModel
import app.ui.base3.VmBindingFragment
import app.ui.binding.FragmentNewsSingleBinding
import lib.list.adapter.multi.base.ImageItem
import lib.text.StringDecoder
import lib.ui.list.TabPageFragment

@Suppress("DEPRECATION")
class NewsSingleFragment : VmBindingFragment() {
    
    var namedValue: NamedValue? = null
    
    // Scoped to the host activity
    val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), NewsSingleViewModelHolderFactory())[NewsSingleViewModelHolder::class.java]
    }
    

    val adapter by lazy {
        val adapter = ImageItem()
        ItemBinders.registerItemBinders(requireActivity(), adapter, sharedViewModel.itemCallback)
        ItemBinders.registerControllerBinders(requireActivity(), adapter, sharedViewModel.itemController)
        adapter
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, NewsSingleViewModelFactory())[NewsSingleViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return WidgetLayouts.news_fragment_news_single
    }

    override fun bindObservers() {
        val vm = viewModel as NewsSingleViewModel
        vm.refreshResult.observe(viewLifecycleOwner, ResultObserver(this))
        vm.loadMoreResult.observe(viewLifecycleOwner, LoadMoreObserver(this))
    }

    override fun refreshUi() {
        (binding as FragmentNewsSingleBinding).apply {

            errorLayout.errorContainer.visibility = View.GONE

            // SwipeRefresh
            refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    ThemeColors.themeColorRes(requireContext())
                )
            )

            recyclerView.layoutManager = LinearLayoutManager(requireContext())


            recyclerView.addItemDecoration(
                TabPageFragment(requireContext(), 1)
            )


            refreshLayout.setOnRefreshListener(
                RefreshListener(this@NewsSingleFragment)
            )

            refreshLayout.setOnLoadListener(
                PageLoadListener(this@NewsSingleFragment)
            )
            errorLayout.errorContainer.setOnClickListener(
                (RetryClickListener(this@NewsSingleFragment))
            )
        }
    }

    override fun loadData() {

        this.namedValue = arguments?.getParcelable<NamedValue>(StringDecoder.decode(byteArrayOf(), 69))

        (binding as FragmentNewsSingleBinding).refreshLayout.isRefreshing = true
        (viewModel as NewsSingleViewModel).loadNews(
            isRefresh = true,
            id = this.namedValue?.value
        )

        if (!FragmentRegistry.getInstance().enabled) {

            if (!AdManager.getInstance().isReady(StringDecoder.decode(byteArrayOf(), 105))) {
                AdManager.getInstance().loadAdById(StringDecoder.decode(byteArrayOf(), 31))
            }
        }
    }

    fun refreshFeed() {
        sharedViewModel.itemController?.reset()
        (binding as FragmentNewsSingleBinding).apply {
            errorLayout.errorContainer.visibility = View.GONE
            if (!refreshLayout.isLoading) refreshLayout.isRefreshing = true
        }
        (viewModel as NewsSingleViewModel).loadNews(
            isRefresh = true,
            namedValue?.value
        )
    }

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 230)
        }

        fun newInstance(value: NamedValue?): NewsSingleFragment {
            return NewsSingleFragment().apply {
                arguments = Bundle().apply {
                    value?.let { item ->
                        putParcelable(TextDecoder.decode(byteArrayOf(), 245), item)
                    }
                }
            }
        }
    }
}
