/*
 * A dropdown popup that lists sort options as Subscription rows. The constructor inflates the
 * layout and registers a row adapter whose clicks go to one SortSelectListener built around this
 * popup. It then sets a fixed 136dp width, a transparent background and dismissal on outside
 * touches. Each row shows its option's key and marks the active one with a highlight color and a
 * visible icon.
 */
package com.vellafen.module.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.net.model.Subscription
import app.sort.SortSelectListener
import app.ui.mvvm.BindingAdapter
import com.cleaner.res.R
import com.cleaner.res.databinding.CleanupSortItemBinding
import com.drakeet.multitype.MultiTypeAdapter

class SortPopWindow(val context: Context) : PopupWindow(context) {

    val adapter = MultiTypeAdapter()
    var recyclerView: RecyclerView? = null
    var sortTitle: String = ""

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.cleanup_sort_pop_window, null)
        initViews(rootView)
        setContentView(rootView)
        // Density is read from the app-wide context, not from the popup's own context.
        val resources = baseAppComponent.context().resources
        // 136dp converted to pixels
        width = (resources.displayMetrics.density * 136f + 0.5f).toInt()
        // A ColorDrawable with no color set is transparent and replaces the default popup
        // background.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        // Dismiss the popup when a touch lands outside of it
        setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                dismiss()
                // Returning true consumes the outside touch after dismissing.
                true
            } else {
                false
            }
        }
    }

    private fun initViews(rootView: View) {
        // The id must exist in the popup layout. If it is missing, recyclerView stays null and the
        // setup below is skipped.
        recyclerView = rootView.findViewById(R.id.recycle_view)
        adapter.register(
            Subscription::class.java, SortItemAdapter().apply {
                // Every row click goes to this single listener, which holds a reference to the
                // popup.
                itemClickListener = SortSelectListener(this@SortPopWindow)
            })

        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context).apply {
                orientation = RecyclerView.VERTICAL
            }
            it.adapter = adapter
        }
    }

    /**
     * Binds Subscription rows and forwards clicks, with the item at the clicked position, to
     * itemClickListener.
     */
    class SortItemAdapter() : BindingAdapter<Subscription>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            SortItemViewHolder(inflater.inflate(R.layout.cleanup_sort_item, parent, false))

        inner class SortItemViewHolder(itemView: View) : BindingViewHolder(itemView) {

            init {
                // The listener is registered once per holder. layoutPosition is read at click
                // time, so reused or moved rows report their current item.
                itemView.setOnClickListener {
                    itemClickListener?.onItemClick(
                        it,
                        layoutPosition,
                        this@SortItemAdapter.adapter.items[layoutPosition] as Subscription
                    )
                }
            }

            override fun bind(item: Subscription) {
                // binding comes from BindingViewHolder, and the cast requires cleanup_sort_item to
                // be a data binding layout.
                val dataBinding = binding as CleanupSortItemBinding
                dataBinding.titleView.text = item.key
                // An active option gets the highlight color and a visible icon. The else branch
                // uses INVISIBLE rather than GONE, so the icon's space is kept and titles stay
                // aligned.
                if (item.active) {
                    dataBinding.titleView.setTextColor(
                        ResourcesCompat.getColor(
                            itemView.context.resources, R.color.cleanup_junk_health, null
                        )
                    )
                    dataBinding.iconView.visibility = View.VISIBLE
                } else {
                    dataBinding.titleView.setTextColor(
                        ResourcesCompat.getColor(
                            itemView.context.resources, R.color.cleanup_subtitle, null
                        )
                    )
                    dataBinding.iconView.visibility = View.INVISIBLE
                }
            }
        }

    }
}
