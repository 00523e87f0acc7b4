package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import codec.text.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.applog.lib.core.util.LogUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.baselib.base.ui.DataBindingFragment
import com.vellafen.baselib.util.ContextHolder
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.databinding.CleanupxFragmentToolsBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.binder.ToolsItemBinder
import com.vellafen.sceneslib.ui.scenes.model.tools.data.entity.ToolItem
import com.vellafen.sceneslib.ui.scenes.model.tools.helper.TorchHelper
import com.textcodec.reflect.core.MethodInvoker
import com.textcodec.runtime.core.internal.util.StringDecoder

@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : DataBindingFragment<CleanupxFragmentToolsBinding, ToolsViewModel>() {

    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            val binder = ToolsItemBinder()
            binder.itemClickListener = ToolsItemClickListener(this@ToolsFragment, this)
            register(ToolItem::class.java, binder)
        }
    }

    override fun onEmptyHook() {}

    override val layoutId2: Int
        get() = R.layout.cleanupx_fragment_tools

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
        viewModel.toolsData.observe(viewLifecycleOwner) { data ->
            binding.apply {
                // Attach the adapter only once
                if (MethodInvoker.call(byteArrayOf(), 182, recyclerView) == null) {
                    recyclerView.adapter = adapter
                }
            }
            val dataList = ArrayList<ToolItem>()
            data.items?.let {
                dataList.addAll(it)
            }
            adapter.items = dataList
            adapter.notifyDataSetChanged()
        }
    }

    override fun observeData() {
        LogUtil.log(
            StringDecoder.decode(byteArrayOf(), 87),
            TextDecoder.decode(byteArrayOf(), 150) + this
        )
        TorchHelper.torchEnabled = false
        TorchHelper.cameraManager =
            ContextHolder.getContext()
                .getSystemService(StringDecoder.decode(byteArrayOf(), 158)) as CameraManager
        TorchHelper.torchEnabled = false
        binding.apply {
            llToolsRoot.llToolsRoot.setBackgroundColor(
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 182))
            )
            llToolsRoot.toolbar.apply {
                title = StringDecoder.decode(byteArrayOf(), 126)
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
            recyclerView.layoutManager = GridLayoutManager(context, 2)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        TorchHelper.turnOffTorch()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        TorchHelper.turnOffTorch()
        adapter.notifyDataSetChanged()
    }

    override fun createViewModel(): ToolsViewModel {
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
