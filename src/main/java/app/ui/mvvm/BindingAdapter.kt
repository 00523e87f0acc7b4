package app.ui.mvvm

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import support.binding.BindingInflater

abstract class BindingAdapter<T> : BaseListAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        `object`: T
    ) {
        val itemHolder = holder as BindingViewHolder<T, *>
        itemHolder.bind(`object`)
        itemHolder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val binding = BindingInflater.bind(view)!! as DB

        abstract fun bind(item: T)
    }
}
