package app.adapter.base

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A list's binder for one item type (a MultiType [ItemViewBinder]) that tells its holders' positions. */
abstract class AdapterDelegate<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    /** The holder's position in the adapter, or -1 (RecyclerView.NO_POSITION) while it isn't bound. */
    fun indexOf(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
}
