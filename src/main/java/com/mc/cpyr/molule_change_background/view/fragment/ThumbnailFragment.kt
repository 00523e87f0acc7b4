/*
 * Shows a horizontal strip of image thumbnails, labels it with a string argument, and on a click
 * sends the chosen item's url to an edit view model shared with the activity. initViews reads the
 * argument, observes the activity-scoped item list through ThumbnailObserver, and binds the
 * adapter over the fragment's own items list. Each new click updates selectedPosition, then the
 * adapter's highlight, then segmentedPath, in that order.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base4.BaseBindingFragment
import app.ui.base4.BaseViewModel
import app.background.adapter.ChangeBgAdapter as ThumbnailAdapter
import com.app.core.changebg.databinding.ChangeBgThumbnailFragmentBinding
import app.changebg.compress.ChangeBgEditViewModel
import app.background.tabs.ThumbnailObserver
import app.image.model.ImgItem
import app.download.cache.DownloadLogger
import app.camera.state.vm.ChangeBgViewModel
import app.camera.state.vm.ResultListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

@Route(path = "/change/background/thumbnail")
class ThumbnailFragment : BaseBindingFragment() {

    /**
     * Assigned only in initViews, so reading it earlier throws.
     */
    private lateinit var adapter: ThumbnailAdapter

    /**
     * Starting at NO_POSITION (-1) means the first click on any index, including 0, counts as a
     * change.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    // Shared with the hosting activity
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgViewModel::class.java)
    }

    // Shared with the hosting activity
    private val effectViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgEditViewModel::class.java)
    }

    /**
     * Returns the fragment-scoped model, while viewModel and effectViewModel come from the
     * activity and outlive this fragment.
     */
    override fun getViewModel(): BaseViewModel {
        return backgroundViewModel
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        return ChangeBgThumbnailFragmentBinding.inflate(layoutInflater, container, false)
    }

    // Scoped to this fragment
    private val backgroundViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ResultListViewModel::class.java)
    }

    /**
     * The adapter is built on this list and the click handler reads items[selectedPosition], so
     * both must see the same entries in the same order.
     */
    private var items = mutableListOf<ImgItem>()

    companion object {
        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 67)
        }
    }

    override fun initViews() {
        val arg = arguments?.getString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 228))
        (binding as ChangeBgThumbnailFragmentBinding).textView.text = arg
        // The argument is required from here on
        arg!!
        DownloadLogger.getLogger().log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 70) + arg)
        // The argument goes on to the observer, so the observer can tell which tab it serves.
        viewModel.itemsLiveData.observe(this, ThumbnailObserver<Any>(this, arg))
        adapter = ThumbnailAdapter(items)
        (binding as ChangeBgThumbnailFragmentBinding).recyclerView.adapter = adapter
        (binding as ChangeBgThumbnailFragmentBinding).recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, it: Int) {
                DownloadLogger.getLogger().log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 176) + it)
                // A repeat click on the same index does nothing, so clicking 2 then 2 calls
                // setValue only once.
                if (selectedPosition != it) {
                    selectedPosition = it
                    (baseQuickAdapter as ThumbnailAdapter).selectedPosition = selectedPosition
                    // Rebinds every row so the old highlight clears and the new one shows.
                    baseQuickAdapter.notifyDataSetChanged()
                    // setValue must run on the main thread, which holds here because click
                    // callbacks arrive there.
                    effectViewModel.segmentedPath.setValue(items[selectedPosition].url)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing is held that needs releasing.
     */
    override fun onReleaseResources() {
    }
}
