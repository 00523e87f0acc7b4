/*
 * Adapter base whose holders wrap the data binding already attached to an item view. onBindItem
 * hands the item to the subclass, then runs pending bindings at once so the row shows the new data
 * in this pass.
 */
package app.ui.mvvm

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import androidx.databinding.DataBindingUtil as BindingInflater

abstract class BindingAdapter<T> : BaseListAdapter<T, RecyclerView.ViewHolder>() {
    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        `object`: T
    ) {
        // Throws ClassCastException unless the holder is this adapter's inner BindingViewHolder.
        val itemHolder = holder as BindingAdapter<T>.BindingViewHolder
        itemHolder.bind(`object`)
        itemHolder.binding.executePendingBindings()
    }

    abstract inner class BindingViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * bind returns null for a view not inflated from a data-binding layout, and the !! then
         * throws.
         */
        val binding: ViewDataBinding = BindingInflater.bind<ViewDataBinding>(view)!!

        abstract fun bind(item: T)
    }
}
