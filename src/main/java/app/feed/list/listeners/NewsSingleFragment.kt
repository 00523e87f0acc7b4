/*
 * Shows a news list for one NamedValue category, which it takes from the fragment arguments, and
 * lets the user refresh it or load more. A view model scoped to this fragment loads the first and
 * later pages. Observers tied to the view lifecycle deliver the results back. The swipe, load-more
 * and error-tap listeners each hold this fragment so they can call back into it. A shared view
 * model scoped to the activity supplies the presenter that the adapter's binders and refreshFeed
 * both use.
 */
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
import com.app.apiimpl.news.ui.news.multi.NewsMultiViewModel as NewsSingleViewModelHolder
import com.app.apiimpl.news.ui.news.multi.NewsSingleViewModelFactory as NewsSingleViewModelHolderFactory
import app.ui.base2.BaseViewModel
import app.ui.base3.VmBindingFragment
import app.ui.binding.FragmentNewsSingleBinding
import app.list.MultiItemAdapter as ImageItem
import lib.text.StringDecoder
import androidx.recyclerview.widget.DividerItemDecoration as TabPageFragment

@Suppress("DEPRECATION")
class NewsSingleFragment : VmBindingFragment<FragmentNewsSingleBinding, BaseViewModel>() {
    
    /**
     * loadData sets this from the arguments. Its value is the type passed to every loadNews call,
     * and null means no type.
     */
    var namedValue: NamedValue? = null
    
    // Scoped to the host activity
    val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), NewsSingleViewModelHolderFactory())[NewsSingleViewModelHolder::class.java]
    }
    

    /**
     * Built on first access. Binders for each item source are registered with the shared presenter
     * before the adapter is returned.
     */
    val adapter by lazy {
        val adapter = ImageItem()
        ItemBinders.registerSourceBinders(requireActivity(), adapter, sharedViewModel.getPresenter())
        adapter
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, unlike sharedViewModel, so each fragment instance gets its own
        // view model while the activity's presenter stays shared.
        return ViewModelProvider(this, NewsSingleViewModelFactory())[NewsSingleViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return WidgetLayouts.news_fragment_news_single
    }

    override fun bindObservers() {
        val vm = getViewModel() as NewsSingleViewModel
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so results
        // never reach a binding that is gone.
        vm.firstPageResults.observe(viewLifecycleOwner, ResultObserver(this))
        vm.morePageResults.observe(viewLifecycleOwner, LoadMoreObserver(this))
    }

    override fun refreshUi() {
        binding.apply {

            // Hides any error view left from an earlier load before the list is wired up again.
            errorLayout.errorContainer.visibility = View.GONE

            // SwipeRefresh
            refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    ThemeColors.resolvePrimaryColor(requireContext())
                )
            )

            recyclerView.layoutManager = LinearLayoutManager(requireContext())


            // The 1 is the vertical orientation, so a divider is drawn between stacked rows.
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

        // The category is read under a decoded key. If the arguments are missing or hold no entry,
        // namedValue stays null and the first page is requested with a null type.
        this.namedValue = arguments?.getParcelable<NamedValue>(StringDecoder.decode(byteArrayOf(), 69))

        // Shows the spinner before the first-page request is made.
        binding.refreshLayout.isRefreshing = true
        (getViewModel() as NewsSingleViewModel).loadNews(
            isRefresh = true,
            type = this.namedValue?.value
        )

        // The ad step runs only while the registry is not enabled. It asks for a load only when
        // the ad is not already ready.
        if (!FragmentRegistry.getInstance().enabled) {

            if (!AdManager.getInstance().isReady(StringDecoder.decode(byteArrayOf(), 105))) {
                AdManager.getInstance().loadAdById(StringDecoder.decode(byteArrayOf(), 31))
            }
        }
    }

    fun refreshFeed() {
        // Refreshes the shared presenter first, which is the one the adapter's binders were
        // registered with, and then reloads page one with the same type.
        sharedViewModel.getPresenter()?.refresh()
        binding.apply {
            errorLayout.errorContainer.visibility = View.GONE
            // Skips the refresh spinner while a load-more is running, so both indicators never
            // show at once.
            if (!refreshLayout.isLoading) refreshLayout.isRefreshing = true
        }
        (getViewModel() as NewsSingleViewModel).loadNews(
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
            // A null value leaves the Bundle empty, so loadData later reads a null namedValue.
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
