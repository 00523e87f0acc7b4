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
import com.app.core.sdk.api.EventLogger
import app.fragment.host.FragmentRegistry
import app.media.NamedValue
import com.app.core.sdk.log.logEvent
import app.ui.base2.BaseViewModel
import app.ui.base2.BaseLoadingFragment
import com.google.android.material.tabs.TabLayout
import com.util.strings.codec.impl.StringCodec
import com.util.text.join.TextJoiner
import shared.text.TextCodec

class NewsMultiFragment : BaseLoadingFragment() {

    val adapter: NewsTabsAdapter by lazy { NewsTabsAdapter(childFragmentManager) }

    override fun onResume() {
        super.onResume()
        (viewModel as NewsMultiViewModel).getPresenter()?.onResume()
    }

    private fun getArgumentTag(): String? {
        return arguments?.getString(TextCodec.decode(byteArrayOf(), 19), "")
    }

    private fun getArgumentType(): Int {
        return arguments?.getInt(TextCodec.decode(byteArrayOf(), 169)) ?: 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (viewModel as NewsMultiViewModel).getPresenter()?.onDestroy()
    }

    fun loadTab() {
        EventLogger.logEvent(TextCodec.decode(byteArrayOf(), 107),
                TextCodec.decode(byteArrayOf(), 159) + this)
        (binding as NewsFragmentNewsMultiBinding).countdown.visibility = View.VISIBLE
        (binding as NewsFragmentNewsMultiBinding).errorLayout.retryButton.visibility = View.GONE

        (viewModel as NewsMultiViewModel).loadTab()
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_multi
    }

    override fun loadData() {

        val tag = getArgumentTag() ?: ""
        val type = getArgumentType()
        val vm = viewModel as NewsMultiViewModel
        val logTag = TextCodec.decode(byteArrayOf(), 103)
        val builder = StringBuilder()
        TextJoiner.appendDecoded(byteArrayOf(), 205, builder, tag)
        EventLogger.logEvent(logTag,
                builder.append(StringCodec.decode(byteArrayOf(), 74)).append(type).toString())
        vm.setType(type)
        vm.setTag(tag)
        vm.setPresenter(FragmentRegistry.getInstance().getEntry(tag))
        (viewModel as NewsMultiViewModel).getPresenter()?.onCreate()

        loadTab()
    }

    override fun createViewModel(): BaseViewModel {
        val factory: ViewModelProvider.Factory = NewsSingleViewModelFactory()
        val owner = requireActivity()
        val store = owner.viewModelStore
        val modelClass = NewsMultiViewModel::class.java
        val canonicalName = modelClass.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val provider_name = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        var view_model_instance = store.get(provider_name)
        if (modelClass.isInstance(view_model_instance)) {

            if (factory is ViewModelProvider.OnRequeryFactory) {
                (factory as ViewModelProvider.OnRequeryFactory).onRequery(view_model_instance!!)
            }
        } else {

            view_model_instance = if ((factory is ViewModelProvider.KeyedFactory)) {
                (factory as ViewModelProvider.KeyedFactory).create(provider_name, modelClass)
            } else {
                factory.create(modelClass)
            }

            // put() clears the view model it replaces
            store.put(provider_name, view_model_instance)
        }
        return view_model_instance as NewsMultiViewModel
    }

    override fun bindObservers() {
        (viewModel as NewsMultiViewModel).tabs.observe(viewLifecycleOwner, NewsTabsObserver(this))
    }

    override fun refreshUi() {

        (binding as NewsFragmentNewsMultiBinding).tabLayout.addOnTabSelectedListener(
                PagerTabListener((binding as NewsFragmentNewsMultiBinding).viewPager))
        (binding as NewsFragmentNewsMultiBinding).tabLayout.setupWithViewPager(
                (binding as NewsFragmentNewsMultiBinding).viewPager)

        (binding as NewsFragmentNewsMultiBinding).errorLayout.retryButton.setOnClickListener(RetryClickListener(this))
    }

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

    class NewsTabsAdapter(fm: FragmentManager) :
            FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        var tabs: List<NamedValue>? = null

        override fun getItem(position: Int): Fragment {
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
