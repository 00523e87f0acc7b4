package app.ui.base3

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import o000Oo00.OooooO0.o0000.ooO0O0O
import oO00ooOO.ooO0O00O.o000o00o

/**
 * A list adapter whose view holders bind their items through data binding.
 */
abstract class BindingListAdapter<T> : ooO0O0O<T, RecyclerView.ViewHolder>() {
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
        val binding: DB = o000o00o.o0000(view)!! as DB
    }

    override fun o0Oo0(holder: RecyclerView.ViewHolder, item: T) {
        val bindingViewHolder: BindingViewHolder<T, ViewDataBinding> =
            holder as BindingViewHolder<T, ViewDataBinding>

        // Bind the data item to the ViewHolder's binding
        bindingViewHolder.bind(item)
        bindingViewHolder.binding.ooO0oo0o()
    }
}
