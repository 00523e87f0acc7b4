package app.ui.base3

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import core.widget.adapter.HotBaiduImpl

/**
 * A list adapter whose view holders bind their items through data binding.
 */
abstract class BindingListAdapter<T> : HotBaiduImpl<T, RecyclerView.ViewHolder>() {
    /**
     * A base ViewHolder class designed to work with Data Binding.
     */
    abstract class BindingViewHolder<T, DB : ViewDataBinding?>(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Bind data to the provided binding layout.
         *
         * @param item The data item to be bound to the binding layout.
         */
        abstract fun bind(item: T)
        val binding: DB = DataBindingUtil.bind<ViewDataBinding>(view)!! as DB
    }

    override fun onBindItem(holder: RecyclerView.ViewHolder, item: T) {
        val bindingViewHolder: BindingViewHolder<T, ViewDataBinding> =
            holder as BindingViewHolder<T, ViewDataBinding>

        // Bind the data item to the ViewHolder's binding
        bindingViewHolder.bind(item)
        bindingViewHolder.binding.executePendingBindings()
    }
}
