/*
 * Shows a news list for a URL passed in the fragment's arguments, with pull-to-refresh, load-more
 * and a retry view. loadData stores the URL, title and the registry's data source in the
 * NewsViewModel and starts the first load. The adapter is built lazily from those same view-model
 * fields, so it depends on loadData having run first. Refreshed and appended pages reach the
 * screen through observer objects that hold this fragment, and refreshData resets the source
 * before reloading.
 */
package app.hot.input.listener

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.cpu.bridge.ItemBinders
import app.fragment.util.ThemeColors
import app.hot.input.R
import app.ad.event.dispatch.handler.AdManager as AdManagerHolder
import app.fragment.host.FragmentRegistry
import app.list.MultiItemAdapter
import app.strings.TextDecoder
import app.ui.base2.BaseViewModel
import app.ui.base3.VmBindingFragment
import app.ui.binding.TabPageFragment
import app.util.strings.StringDecoder
import androidx.recyclerview.widget.DividerItemDecoration as LineItemDecoration

class HotNewsFragment : VmBindingFragment<TabPageFragment, BaseViewModel>() {

    /**
     * The url and dataSource are read once, on first access, so later changes to the view model do
     * not reach this adapter.
     */
    val cpuRegister: MultiItemAdapter by lazy {
        val adapter = MultiItemAdapter()
        ItemBinders.registerUrlBinders(requireActivity(), adapter, (getViewModel() as NewsViewModel).url)
        ItemBinders.registerSourceBinders(requireActivity(), adapter, (getViewModel() as NewsViewModel).dataSource)
        adapter
    }

    fun getHelper(): MultiItemAdapter = cpuRegister

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(NewsViewModel::class.java)
    }

    fun refreshData() {
        (getViewModel() as NewsViewModel).dataSource?.refresh()
        binding.errorLayout.errorView.visibility = View.GONE
        // The spinner is only forced on when no load-more is running, so both indicators are not
        // shown at once.
        if (!binding.refreshLayout.isLoading) {
            binding.refreshLayout.isRefreshing = true
        }
        (getViewModel() as NewsViewModel).loadNews(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_hot_news
    }

    override fun bindObservers() {
        val vm = getViewModel() as NewsViewModel
        vm.refreshedPages.observe(viewLifecycleOwner, ListLoadObserver(this))
        vm.appendedPages.observe(viewLifecycleOwner, ListStateObserver(this))
    }

    override fun refreshUi() {
        activity?.window?.let { w ->
            w.statusBarColor = Color.TRANSPARENT
            // The layout extends under the now transparent status bar.
            w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attributes = w.attributes
                // A value of 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, so content may also
                // draw into the cutout area.
                attributes.layoutInDisplayCutoutMode = 1
                w.attributes = attributes
            }
        }
        binding.errorLayout.errorView.visibility = View.GONE
        binding.backButton.setOnClickListener(FragmentCloseListener(this))
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), ThemeColors.resolvePrimaryColor(requireContext())))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Orientation 1 is vertical, which draws a divider between list rows.
        binding.recyclerView.addItemDecoration(LineItemDecoration(requireContext(), 1))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(AdSessionListener(this))
        binding.errorLayout.errorView.setOnClickListener(RetryClickListener(this))
    }

    override fun loadData() {
        // A missing bundle or key gives an empty URL, and that empty URL is still used for the
        // registry lookup.
        val url = arguments?.getString(StringDecoder.decode(byteArrayOf(), 164), "") ?: ""
        val title = arguments?.getString(TextDecoder.decode(byteArrayOf(), 167), "") ?: ""
        binding.titleText.text = title
        binding.refreshLayout.isRefreshing = true
        val vm = getViewModel() as NewsViewModel
        vm.url = url
        vm.currentTitle = title
        vm.dataSource = FragmentRegistry.getInstance().getEntry(url)
        val mgr = AdManagerHolder
        // An ad load is only requested when the ad manager reports that the unit is not ready, so
        // no duplicate load is started.
        if (!mgr.getInstance().isReady(TextDecoder.decode(byteArrayOf(), 28))) {
            mgr.getInstance().loadAdById(TextDecoder.decode(byteArrayOf(), 229))
        }
        vm.loadNews(true)
    }

    companion object {
        init {
            // Results are discarded.
            StringDecoder.decode(byteArrayOf(), 3)
            TextDecoder.decode(byteArrayOf(), 184)
        }
    }
}
