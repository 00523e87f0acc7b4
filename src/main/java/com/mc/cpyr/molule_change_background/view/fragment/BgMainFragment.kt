/*
 * Hosts a routed fragment that shows background categories as tabs over a ViewPager2, using a view
 * model shared at activity level. When the view is created it checks connectivity, requests data
 * only when online, wires the error view's retry button and observes the category names. Tabs and
 * pages are built in setupViewPager through TabPagerAdapter and TabLayoutMediator. The titles and
 * items lists are owned here and exposed to those helpers.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.framework.core.component.AppComponentHolder as BaseApp
import com.base.lib.core.network.NetworkUtil
import app.network.check.setDebouncedClickAction
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.base4.BaseBindingFragment
import app.ui.base4.BaseViewModel
import app.camera.state.vm.ChangeBgViewModel
import app.background2.LayoutIds
import o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ChangeBgTabPagerBinding as HotBaiduImpl
import app.background.tabs.*
import kotlin.lazy as lazyDelegate
import oO00ooOO.oo00o0o0.o0000

@Route(path = "/change/background/bg")
class BgMainFragment : BaseBindingFragment()  {


    /**
     * Scoping to requireActivity() lets other fragments of the same activity share this instance;
     * NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModel: ChangeBgViewModel by lazyDelegate {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }

    /**
     * Both lists start empty and are exposed through titles and items; nothing in this class fills
     * them.
     */
    private val titleList by lazyDelegate { mutableListOf<String>() }
    private val itemList by lazyDelegate { mutableListOf<BgTabFragment>() }

    override fun provideViewModel(): BaseViewModel? = getBgViewModel()

     

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment returns the root view itself.
        val binding: HotBaiduImpl = DataBindingUtil.inflate(layoutInflater, LayoutIds.change_bg_activity_main, viewGroup, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.run {
            this.title =o0000.ooOoO0oo(byteArrayOf(), 57)
        }
    }

    override  fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is first used only after super.onCreateView returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        //检查网络
        if (checkNetwork()) {
            getBgViewModel().loadData()
        }
        getBinding<HotBaiduImpl>().networkError.actionButton.setDebouncedClickAction(ViewClickHandler(this))
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, avoiding
        // duplicate observers after the view is recreated.
        getBgViewModel().typeNamesLiveData.observe(viewLifecycleOwner, PageListObserver(this@BgMainFragment))
        return view
    }

    override  fun onResume() {
        super.onResume()
        // The result is ignored, so this only toggles the error container and may show a toast on
        // every resume while offline.
        checkNetwork()
    }

    /**
     * 初始化viewPager
     */
    override fun setupViewPager() {
        val adapter = TabPagerAdapter(fragment = this, fragmentActivity = requireActivity())
        // Keeps two pages on each side alive; disabling save stops ViewPager2 restoring its own
        // page state.
        getBinding<HotBaiduImpl>().viewPager.offscreenPageLimit = 2
        getBinding<HotBaiduImpl>().viewPager.isSaveEnabled = false
        getBinding<HotBaiduImpl>().viewPager.adapter = adapter

        // The two true flags are autoRefresh and smoothScroll, so tabs rebuild when the adapter
        // changes and selection scrolls smoothly.
        TabLayoutMediator(
            getBinding<HotBaiduImpl>().tabLayout,
            getBinding<HotBaiduImpl>().viewPager,
            true,
            true,
            TabConfigurator(this@BgMainFragment),
        ).attach()
        //register tab selected listener
        getBinding<HotBaiduImpl>().tabLayout.addOnTabSelectedListener(TabSelectedListener())
    }

    /**
     * 检查网络状态
     */
    fun checkNetwork(): Boolean {
        return if (NetworkUtil.isNetworkAvailable(requireContext())) {
            // A GONE container hides the network error view; VISIBLE shows it.
            getBinding<HotBaiduImpl>().container.visibility = View.GONE
            true
        } else {
            getBinding<HotBaiduImpl>().container.visibility = View.VISIBLE
            Toast.makeText(
                BaseApp.baseAppComponent.context(),
                o0000.ooOoO0oo(byteArrayOf(), 80),
                 Toast.LENGTH_SHORT
            ).show()
            false
        }
    }

    fun getBgViewModel(): ChangeBgViewModel {
        return viewModel
    }

    val titles: MutableList<String>
        get() = titleList

    val items: MutableList<BgTabFragment>
        get() = itemList

  

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onReleaseResources() {

    }
}
