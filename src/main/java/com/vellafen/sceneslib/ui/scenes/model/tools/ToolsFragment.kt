/*
 * Shows a two-column grid of tool items and switches the torch off whenever the fragment stops or
 * its view is destroyed. observeData prepares the screen: it resets the shared torch flag, stores
 * the camera service, styles the root and toolbar and sets the grid layout. observeViewModel
 * listens to the activity-scoped view model and replaces the adapter's items on each emission. The
 * adapter is created lazily and shared by all these callbacks.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import codec.text.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.util.Logger as LogUtil
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.mvvm.BaseBindingFragment as DataBindingFragment
import app.core.context.AppGlobals as ContextHolder
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.databinding.CleanupxFragmentToolsBinding
import app.cleanup.toolsmenu.ToolsMenuAdapter as ToolsItemBinder
import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuItem as ToolItem
import app.scenes.tools.listeners.ToolItemClickListener as ToolsItemClickListener
import app.scenes.tools.listeners.ToolsViewModel
import app.scenes.tools.listeners.ToolsViewModelFactory
import app.torch.camera.cameraManager
import app.torch.camera.torchEnabled
import app.torch.camera.turnOffTorch
import com.textcodec.reflect.core.MethodInvoker
import com.textcodec.runtime.core.internal.util.StringDecoder

@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : DataBindingFragment<CleanupxFragmentToolsBinding, ToolsViewModel>() {

    /**
     * Built on first read of adapter; the click listener receives both this fragment and the
     * adapter being built.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            val binder = ToolsItemBinder()
            binder.itemClickListener = ToolsItemClickListener(this@ToolsFragment, this)
            register(ToolItem::class.java, binder)
        }
    }

    fun onEmptyHook() {}

    override fun getLayoutId2(): Int =
        R.layout.cleanupx_fragment_tools

    override fun setupViews() {
        LogUtil.log(
            StringDecoder.decode(byteArrayOf(), 108),
            StringDecoder.decode(byteArrayOf(), 61) + this
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        LogUtil.log(
            TextDecoder.decode(byteArrayOf(), 245),
            TextDecoder.decode(byteArrayOf(), 246) + this
        )
        // Each emission rebuilds the whole list; when items is null the grid is cleared rather
        // than left unchanged.
        viewModel.toolsData.observe(viewLifecycleOwner) { data ->
            binding.apply {
                // Attach the adapter only once
                if (MethodInvoker.call(byteArrayOf(), 182, recyclerView) == null) {
                    recyclerView.adapter = adapter
                }
            }
            // Items are copied into a new list, so the adapter does not hold the view model's own
            // list.
            val dataList = ArrayList<ToolItem>()
            data.items?.let {
                dataList.addAll(it)
            }
            adapter.items = dataList
            // A full rebind, because the new list has no diff against the old one.
            adapter.notifyDataSetChanged()
        }
    }

    override fun observeData() {
        LogUtil.log(
            StringDecoder.decode(byteArrayOf(), 87),
            TextDecoder.decode(byteArrayOf(), 150) + this
        )
        torchEnabled = false
        // Looked up through the application context; if the service is not a CameraManager the
        // cast throws ClassCastException.
        cameraManager =
            ContextHolder.getContext()
                .getSystemService(StringDecoder.decode(byteArrayOf(), 158)) as CameraManager
        torchEnabled = false
        binding.apply {
            llToolsRoot.llToolsRoot.setBackgroundColor(
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 182))
            )
            llToolsRoot.toolbar.apply {
                title = StringDecoder.decode(byteArrayOf(), 126)
                setNavigationOnClickListener {
                    // Does nothing once the fragment is detached, because activity is then null.
                    activity?.onBackPressed()
                }
            }
            recyclerView.layoutManager = GridLayoutManager(context, 2)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch is turned off before every item is rebound.
        turnOffTorch()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The torch also goes off when the screen is left or the app goes to the background, not
        // only when the view is destroyed.
        turnOffTorch()
        adapter.notifyDataSetChanged()
    }

    override fun createViewModel(): ToolsViewModel {
        // Scoped to the activity, so other fragments of the same activity share this instance and
        // it outlives a recreated view.
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory())
            .get(ToolsViewModel::class.java)
    }

    val adapter: MultiTypeAdapter
        get() = adapterLazy.value

    companion object {
        const val INITIAL_INDEX = 0

        init {
            TextDecoder.decode(byteArrayOf(), 104)
        }
    }
}
