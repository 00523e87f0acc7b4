/*
 * Hosts a tab strip and a view pager of news pages. loadData reads a tag and a type from the
 * fragment arguments, stores both on the view model, fetches a presenter from FragmentRegistry by
 * that tag and calls its onCreate, then calls loadTab. loadTab shows the countdown view, hides the
 * retry button and asks the view model for the tab list, which reaches NewsTabsObserver through
 * the tabs LiveData. The presenter's onResume and onDestroy follow the fragment's resume and the
 * destruction of its view.
 */
package com.app.apiimpl.news.ui.news.multi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.app.apiimpl.news.R
import com.app.apiimpl.news.databinding.NewsFragmentNewsMultiBinding
import app.feed.list.listeners.NewsSingleFragment
import app.fragment.host.FragmentTag as EventLogger
import app.fragment.host.FragmentRegistry
import app.media.NamedValue
import app.news.tabs.listener.NewsTabsObserver
import app.news.tabs.listener.RetryClickListener
import app.ui.base2.BaseViewModel
import app.ui.base3.VmBindingFragment
import com.google.android.material.tabs.TabLayout
import com.util.strings.codec.impl.StringCodec
import com.util.text.join.TextJoiner
import shared.text.TextCodec

class NewsMultiFragment : VmBindingFragment<NewsFragmentNewsMultiBinding, BaseViewModel>() {

    /**
     * Built on first access. It uses the child fragment manager, so the page fragments belong to
     * this fragment rather than to the activity.
     */
    val adapter: NewsTabsAdapter by lazy { NewsTabsAdapter(childFragmentManager) }

    override fun onResume() {
        super.onResume()
        (getViewModel() as NewsMultiViewModel).getPresenter()?.onResume()
    }

    private fun getArgumentTag(): String? {
        // Returns null when there are no arguments and the default only when the key is absent;
        // loadData turns null into an empty tag.
        return arguments?.getString(TextCodec.decode(byteArrayOf(), 19), "")
    }

    private fun getArgumentType(): Int {
        // Gives 0 both when arguments are null and, through getInt's own default, when the key is
        // absent.
        return arguments?.getInt(TextCodec.decode(byteArrayOf(), 169)) ?: 0
    }

    /**
     * The presenter is torn down with the view, not the fragment, so a view rebuilt after this
     * point reruns loadData to get a presenter again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (getViewModel() as NewsMultiViewModel).getPresenter()?.onDestroy()
    }

    fun loadTab() {
        EventLogger.i(TextCodec.decode(byteArrayOf(), 107),
                TextCodec.decode(byteArrayOf(), 159) + this)
        // Shows the countdown view while the request runs; the retry button stays hidden until
        // something else makes it visible again.
        binding.countdown.visibility = View.VISIBLE
        binding.errorLayout.retryButton.visibility = View.GONE

        (getViewModel() as NewsMultiViewModel).loadTab()
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_multi
    }

    override fun loadData() {

        val tag = getArgumentTag() ?: ""
        val type = getArgumentType()
        val vm = getViewModel() as NewsMultiViewModel
        val logTag = TextCodec.decode(byteArrayOf(), 103)
        val builder = StringBuilder()
        TextJoiner.appendDecoded(byteArrayOf(), 205, builder, tag)
        EventLogger.i(logTag,
                builder.append(StringCodec.decode(byteArrayOf(), 74)).append(type).toString())
        // Type and tag must be set before loadTab, because the view model reads its type when
        // choosing between the cache and the repository.
        vm.setType(type)
        vm.setTag(tag)
        // The registry may return null for an unknown tag; every presenter call here goes through
        // ?. so a missing presenter is skipped.
        vm.setPresenter(FragmentRegistry.getInstance().getEntry(tag))
        (getViewModel() as NewsMultiViewModel).getPresenter()?.onCreate()

        loadTab()
    }

    override fun createViewModel(): BaseViewModel {
        // The factory creates NewsMultiViewModel around NewsLoadManager.instance.
        val factory: ViewModelProvider.Factory = NewsSingleViewModelFactory()
        val owner = requireActivity()
        val modelClass = NewsMultiViewModel::class.java
        // Shared with the activity: the public provider keeps one per activity (the store's own members are internal)
        val view_model_instance = ViewModelProvider(owner, factory).get(modelClass)
        return view_model_instance
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the observer
     * never touches a dead binding.
     */
    override fun bindObservers() {
        (getViewModel() as NewsMultiViewModel).tabs.observe(viewLifecycleOwner, NewsTabsObserver(this))
    }

    override fun refreshUi() {

        // Selecting a tab moves the pager to the same index, e.g. tab 2 shows page 2.
        binding.tabLayout.addOnTabSelectedListener(
                PagerTabListener(binding.viewPager))
        binding.tabLayout.setupWithViewPager(
                binding.viewPager)

        binding.errorLayout.retryButton.setOnClickListener(RetryClickListener(this))
    }

    /**
     * A null tab is ignored; unselecting and reselecting do nothing.
     */
    class PagerTabListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }
            viewPager.currentItem = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Only the visible page fragment is resumed; the other pages are capped at STARTED.
     */
    class NewsTabsAdapter(fm: FragmentManager) :
            FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Until tabs is assigned, getCount is 0, so the pager requests no pages.
         */
        var tabs: List<NamedValue>? = null

        override fun getItem(position: Int): Fragment {
            // getItem is only asked for positions below getCount, so tabs is non-null here
            // whenever a page exists.
            val tab = tabs?.get(position)
            return NewsSingleFragment.newInstance(
                    tab)
        }

        override fun getCount(): Int {
            return tabs?.size ?: 0
        }
    }

    companion object {
        // Decoded when the class loads; the results are not kept
        init {
            TextCodec.decode(byteArrayOf(), 56)
            StringCodec.decode(byteArrayOf(), 36)
            StringCodec.decode(byteArrayOf(), 199)
        }
    }
}
