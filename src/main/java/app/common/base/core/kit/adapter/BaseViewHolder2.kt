package app.common.base.core.kit.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row bound through its data binding. */
abstract class BaseViewHolder2<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T, position: Int)
}
