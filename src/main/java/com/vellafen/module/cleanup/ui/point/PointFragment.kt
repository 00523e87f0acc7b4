/*
 * Implements a routed fragment that lists point items in a RecyclerView. initView sets the title,
 * the layout manager and the divider. initData first observes the view model's menuList and then
 * launches getMenuList in the view model's coroutine scope. Each emitted list replaces the
 * multitype adapter's items, updates the count label and, when the list is empty, sets a hint.
 */
package com.vellafen.module.cleanup.ui.point

import android.graphics.drawable.Drawable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter as MultiItemAdapter
import core.common.base.lib.app.widget.drawable.LineDrawable
import core.feature.base.ui.mvvm.BaseFragment
import app.ui.mvvm.BaseViewModel
import core.feature.cleanup.module.R.layout as Layouts
import core.feature.cleanup.module.databinding.CleanupFragmentPointBinding
import app.cleanup.ui2.CleanupPointAdapter as PointItemBinder
import app.cleanup.point.menu.FixItClickListener as PointItemClickListener
import app.cleanup.point.menu.FragmentHolder
import app.cleanup.point.menu.PointMenuViewModel as PointViewModel
import app.scene.model.TypeKey as PointItem
import core.util.text.codec.cipher.StringCodec
import kotlinx.coroutines.launch
import support.strings.StringDecoder

@Route(path = "/cl/fragment/point")
class PointFragment : BaseFragment() {

    companion object {
        const val defaultIndex = 0
    }

    private fun getBinding(): CleanupFragmentPointBinding {
        return getViewBinding() as CleanupFragmentPointBinding
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives configuration
     * changes of the fragment.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[PointViewModel::class.java]
    }

    override fun initListener() {}

    override fun getLayoutId(): Int {
        return Layouts.cleanup_fragment_point
    }

    override fun initView() {
        activity?.setTitle(StringDecoder.decode(byteArrayOf(), 75))
        getBinding().recyclerView.layoutManager = LinearLayoutManager(context)
        getBinding().recyclerView.addItemDecoration(
            DividerItemDecoration(getBinding().recyclerView.context, DividerItemDecoration.VERTICAL).apply {
                // DividerFactory() calls the object's invoke operator, which returns a new line
                // drawable to use as the divider.
                setDrawable(DividerFactory())
            }
        )
    }

    override fun initData() {
        (getViewModel() as PointViewModel).menuList.observe(this, Observer<List<Any>> {
            getBinding().recyclerView.adapter = adapter
            adapter.items = it
            adapter.notifyDataSetChanged()
            getBinding().countView.text = it.size.toString()
            if (it.size == 0) getBinding().hintView.text = StringCodec.decode(byteArrayOf(), 129)
        })
        val viewModel = getViewModel() as PointViewModel
        // The observer above is registered before this load starts.
        viewModel.viewModelScope.launch {
            viewModel.getMenuList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Built on first use, which is the first menuList emission. A single binder with a click
     * listener that wraps this fragment is registered for the PointItem class.
     */
    private val adapter by lazy {
        MultiItemAdapter().apply {
            val binder = PointItemBinder()
            binder.itemClickListener = PointItemClickListener(FragmentHolder(this@PointFragment))
            register(PointItem::class.java, binder)
        }
    }
}

/**
 * Supplies the list divider: a LineDrawable of width 1 in opaque light gray.
 */
private object DividerFactory : () -> Drawable {
    override fun invoke(): Drawable {
        return LineDrawable(1).apply {
            // 0xFFC8C8C8 exceeds Int range and is therefore a Long literal. toInt keeps the low 32
            // bits, which gives the ARGB int with alpha FF.
            color = 0xFFC8C8C8.toInt()
        }
    }
}
