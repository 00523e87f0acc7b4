/*
 * Builds a cleanup home screen from lists fed by one activity-scoped SceneViewModel.
 * observeViewModel first puts a HomeHeaderFragment into the content layout, then watches homeData.
 * Each emission refills three MultiType adapters: the category grid from `added`, the scene grid
 * from `removed`, and the banner list from `errors` plus a trailing count. observeData gives each
 * RecyclerView its layout manager. The adapters are lazy and built once per fragment instance, and
 * each item listener is given this fragment and the adapter it serves.
 */
package com.vellafen.vest.blue29Cleanup.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter as CleanParams
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import app.feature.cleanup.main.R
import app.feature.cleanup.main.databinding.CleanupFragmentHomeBinding
import app.cleanup.home.header.BoostItemClickListener as CharaItemClickListener
import app.cleanup.home.BaseHomeViewModel
import app.cleanup.home.header.CleanItemClickListener
import app.cleanup.home.header.HomeAdClickListener
import app.cleanup.home.header.HomeHeaderClickListener
import app.cleanup.home.header.HomeHeaderFragment
import app.cleanup.home.header.ScanItemClickListener
import app.cleanup.home.header.SceneViewModel
import app.cleanup.home.header.SceneViewModelFactory
import app.cleanup.menu.adapter.CharaMenuAdapter
import app.cleanup.menu.adapter.CleanupMenuAdapter
import app.cleanup.menu.adapter.CleanupMenuHeaderAdapter
import app.cleanup.menu.adapter.HomeMenuAdapter
import app.scene.model.ConfigParcel
import app.scene.model.UpdateParcel
import app.feature.common.home.binder.BannerBinder
import app.feature.common.home.binder.BannerCountBinder
import app.feature.common.home.page.shared.vm.HomeSharedViewModel
import app.feature.common.home.page.shared.vm.HomeSharedViewModelFactory
import app.cleaner.FragmentHelper
import app.scenes.tools.listeners.ToolsViewModel
import app.scenes.tools.listeners.ToolsViewModelFactory
import app.cleanup.stats.EventLog
import app.security.reflect.call.impl.ReflectInvoker
import app.security.text.codec.impl.StringCodec
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.strings.TextDecoder

/**
 * The ARouter path under which this fragment can be looked up and created.
 */
@Route(path = "/v_cl/fragment/home")
class HomeFragment : BaseBindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {

    /** The tools entries' view model (a tools entry's tap), and the home's own one (a scene entry's tap). */
    val homeViewModel by lazy {
        // Scoped to the activity, so fragments of the same activity that use this factory share
        // the instance; requireActivity throws if the fragment is not attached on first access.
        ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }
    /**
     * Casts on every read and throws ClassCastException if the base view model is not a
     * BaseHomeViewModel.
     */
    val viewModelOf: BaseHomeViewModel
        get() = viewModel as BaseHomeViewModel

    companion object {
        /**
         * Plain accessors that read the given instance's properties.
         */
        fun getHomeViewModel(fragment: HomeFragment): ToolsViewModel = fragment.homeViewModel
        fun viewModelOf(fragment: HomeFragment): BaseHomeViewModel = fragment.viewModelOf
    }

    private val sharedViewModel by lazy {
        // Activity-scoped like the tools view model, so its state outlives this fragment's view.
        ViewModelProvider(requireActivity(), HomeSharedViewModelFactory()).get(HomeSharedViewModel::class.java)
    }

    /**
     * MultiTypeAdapter, imported as CleanParams, picks a binder by item class; here UpdateParcel
     * rows render through CleanupMenuAdapter.
     */
    val categoryAdapter by lazy { CleanParams().also { adapter -> adapter.register(UpdateParcel::class, CleanupMenuAdapter().apply { itemClickListener = ScanItemClickListener(this@HomeFragment, adapter) }) } }
    val sceneAdapter by lazy { CleanParams().also { adapter -> adapter.register(UpdateParcel::class.java, HomeMenuAdapter().apply { itemClickListener = CleanItemClickListener(this@HomeFragment, adapter) }) } }
    val numberAdapter by lazy { CleanParams().also { adapter -> adapter.register(UpdateParcel::class.java, CharaMenuAdapter().apply { itemClickListener = CharaItemClickListener(this@HomeFragment, adapter) }) } }

    val bannerLazy by lazy {
        CleanParams().also {
            it.register(ConfigParcel::class, BannerBinder().apply { itemClickListener = HomeAdClickListener(this@HomeFragment, it) })
            it.register(Int::class.javaObjectType, BannerCountBinder())
        }
    }

    /**
     * A one-type adapter whose UpdateParcel rows render through CleanupMenuHeaderAdapter.
     */
    private val headerLazy by lazy {
        CleanParams().also { adapter ->
            adapter.register(UpdateParcel::class.java, CleanupMenuHeaderAdapter().apply { itemClickListener = HomeHeaderClickListener(this@HomeFragment, adapter) })
        }
    }

    override fun getLayoutId2(): Int {
        // The binding produced from this layout is cast to CleanupFragmentHomeBinding throughout
        // the class.
        return R.layout.cleanup_fragment_home
    }

    override fun setupViews() {
        // Logs an event whose second argument ends with this fragment's toString().
        EventLog.logEvent(StringCodec.decode(byteArrayOf(), 197), TextDecoder.decode(byteArrayOf(), 18) + this)
    }

    override fun createViewModel(): BaseViewModel {
        // The base view model is the activity's SceneViewModel, which is what the homeData
        // observer casts back to.
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(SceneViewModel::class.java)
    }


    override fun observeViewModel() {
        // Runs the base class's observation before the header is shown and homeData is observed.
        super.observeViewModel()
        EventLog.logEvent(TextDecoder.decode(byteArrayOf(), 75), StringCodec.decode(byteArrayOf(), 244) + this)
        showDialog(IndexCallback)

        (viewModel as SceneViewModel).homeData.observe(viewLifecycleOwner) {
            // The adapter is attached only while the lookup on the list returns null
            if (ReflectInvoker.invokeMethod(byteArrayOf(), 218, (binding as CleanupFragmentHomeBinding).categoryRecycler) == null) {
                (binding as CleanupFragmentHomeBinding).categoryRecycler.adapter = categoryAdapter
            }
            // A null `added` list becomes empty, so the grid is cleared rather than left with
            // stale rows.
            var categories = ArrayList<Any>().also { list ->
                list.addAll(it.added ?: emptyList())
            }
            categoryAdapter.items = categories
            // notifyDataSetChanged rebinds every row because the whole list is replaced.
            categoryAdapter.notifyDataSetChanged()

            if (ReflectInvoker.invokeMethod(byteArrayOf(), 203, (binding as CleanupFragmentHomeBinding).sceneRecycler) == null) {
                (binding as CleanupFragmentHomeBinding).sceneRecycler.adapter = sceneAdapter
            }
            var scene = ArrayList<Any>().also { list ->
                list.addAll(it.removed ?: emptyList())
            }
            // With no scene items, both the empty text and the grid are hidden; this file only
            // ever sets them to GONE.
            if (scene.size == 0) {
                (binding as CleanupFragmentHomeBinding).emptyText.visibility = View.GONE
                (binding as CleanupFragmentHomeBinding).sceneRecycler.visibility = View.GONE
            }
            sceneAdapter.items = scene
            sceneAdapter.notifyDataSetChanged()

            if (ReflectInvoker.invokeByName(byteArrayOf(), 236, (binding as CleanupFragmentHomeBinding).bannerRecycler) == null) {
                (binding as CleanupFragmentHomeBinding).bannerRecycler.adapter = bannerLazy
            }
            // Banner errors come first and the count is always last, so errors [a, b] and count 5
            // give [a, b, 5], with 5 drawn by BannerCountBinder.
            var number = ArrayList<Any>().also { list ->
                list.addAll(it.errors ?: emptyList())
                list.add(it.count)
            }
            bannerLazy.items = number
            bannerLazy.notifyDataSetChanged()

            // Collects the scenes that match the listed items
            val notify = ArrayList<Any>()
            // Scenes whose lookup by item type returns null are skipped, so the list holds at most
            // the combined sizes of `added` and `removed`.
            it.added?.forEach { item ->
                val type = ScenesManager.instance.getScenes(item.type)
                type?.let { notify.add(type) }
            }
            it.removed?.forEach { item ->
                val type = ScenesManager.instance.getScenes(item.type)
                type?.let { notify.add(type) }
            }
        }
    }

    override fun observeData() {
        // Sets the layout managers only; the adapters are attached in the homeData observer.
        EventLog.logEvent(StringCodec.decode(byteArrayOf(), 106), TextDecoder.decode(byteArrayOf(), 68) + this)
        (binding as CleanupFragmentHomeBinding).categoryRecycler.layoutManager = GridLayoutManager(context, 3)

        (binding as CleanupFragmentHomeBinding).sceneRecycler.layoutManager = GridLayoutManager(context, 6).apply {
            // In the six-span grid an UpdateParcel takes two spans, so three fit on a row, while
            // any other item takes the full row; four parcels give rows of three and one.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Reads sceneAdapter.items by position, so it relies on the lookup seeing the
                    // same list that the adapter is displaying.
                    return if (sceneAdapter.items[position] is UpdateParcel) 2 else 6
                }
            }
        }

        (binding as CleanupFragmentHomeBinding).numberRecycler.layoutManager = GridLayoutManager(context, 3)

        (binding as CleanupFragmentHomeBinding).bannerRecycler.layoutManager = LinearLayoutManager(context)
    }




    /**
     * A callback that ignores its Int argument.
     */
    private object IndexCallback : Function1<Int, Unit> {
        override fun invoke(p1: Int) = Unit

    }

    fun showDialog(callback: (Int) -> Unit) {
        EventLog.logEvent(TextDecoder.decode(byteArrayOf(), 149), StringCodec.decode(byteArrayOf(), 207) + this)
        // Hands FragmentHelper a new HomeHeaderFragment, the child fragment manager, the
        // content_layout container and an empty tag, so each call supplies a fresh instance.
        FragmentHelper.show(
            childFragmentManager,
            HomeHeaderFragment(),
            R.id.content_layout,
            "",
        )
    }
}
