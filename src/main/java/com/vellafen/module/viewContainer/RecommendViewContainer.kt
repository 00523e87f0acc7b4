/*
 * Shows a vertical list of recommended tasks inside an inflated layout. createView is called from
 * the base constructor. It inflates and binds the layout and wires a MultiTypeAdapter whose task
 * rows send clicks to RecommendItemBinder. updateData later replaces the adapter's items and
 * redraws the whole list.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scan.header.RecommendItemBinder
import app.scenes.landing.ScenesLandingBase as RecommendTask
import app.ui.base.BaseListAdapter as BaseItemBinder
import com.cleaner.feature.ui.binder.RecommendTaskItemProvider
import com.cleaner.res.R
import com.cleaner.res.databinding.CleanupTxReconmendBinding
import com.drakeet.multitype.MultiTypeAdapter

/**
 **********************************************
 * Class desc : 推荐任务容器
 **********************************************
 */
class RecommendViewContainer(context: Context) : BaseViewContainer<List<RecommendTask>>(context) {

    lateinit var binding: CleanupTxReconmendBinding
    lateinit var adapter: MultiTypeAdapter

    override fun createView(context: Context): View {
        val rootView = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)
        // Sets rootView early, and the base init assigns the same returned view again.
        attachRootView(rootView)

        // The !! throws if bind returns null for the inflated view.
        binding = DataBindingUtil.bind<ViewDataBinding>(rootView)!! as CleanupTxReconmendBinding
        // Inflated with no parent, so layout params are set by hand: full width, with height
        // wrapping the list.
        rootView.layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        val recyclerView = binding.recyclerView

        adapter = MultiTypeAdapter()
        adapter.register(
            RecommendTask::class,
            RecommendTaskItemProvider().apply {
                // Each click builds a new RecommendItemBinder around this container and passes it
                // the view, position and task.
                itemClickListener = BaseItemBinder.OnItemClickListener { view, position, data ->
                    RecommendItemBinder(this@RecommendViewContainer).onItemClick(view, position, data)
                }
            }
        )
        recyclerView.layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
        recyclerView.adapter = adapter

        return rootView
    }

    fun updateData(context: Context, data: Any) {
        // This is an unchecked cast, so non-List data throws ClassCastException. The full refresh
        // redraws every row.
        adapter.items = data as List<Any>
        adapter.notifyDataSetChanged()
    }
}
