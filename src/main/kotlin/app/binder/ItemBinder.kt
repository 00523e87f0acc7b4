package app.binder

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A list row binder (MultiType's [ItemViewBinder]) that can ask for a holder's place in the list. */
abstract class ItemBinder<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    /** The holder's position in the adapter, or [RecyclerView.NO_POSITION] while it has none. */
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
}
