/*
 * Shows ConfigEntry items as menu rows in a RecyclerView, inflating cleanup_item_menu into a
 * CleanupMenuHolder that bind fills from the entry. Each holder sets one debounced click action
 * when created, and it reports the row's current position and item to itemClickListener. The
 * title, action text, action background and clickability depend on whether extra is present with a
 * non-zero duration.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.mvvm.BindingAdapter
import app.R.layout as LayoutResIds
import app.R.drawable as ResourceIds
import app.cleanup.core.databinding.CountdownBinding
import app.net.model.ConfigEntry
import app.network.check.setDebouncedClickAction
import app.util.file.size.format.readable.ByteSizeFormatter

class CleanupMenuAdapter : BindingAdapter<ConfigEntry>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutResIds.cleanup_item_menu, parent, false)
        return CleanupMenuHolder(itemView)
    }

    inner class CleanupMenuHolder(itemView: View) : BindingAdapter<ConfigEntry>.BindingViewHolder(itemView) {

        init {
            itemView.setDebouncedClickAction {
                // The position is read at click time, not captured at bind, so the item lookup
                // follows the row's current place in the list.
                val position = layoutPosition
                itemClickListener?.onItemClick(it, position, adapter.items[position] as ConfigEntry)
            }
        }

        override fun bind(data: ConfigEntry) {
            // This smart cast lets the lines below use CountdownBinding views; a binding of any
            // other type makes the cast throw.
            binding as CountdownBinding
            // level is passed straight to setBackgroundResource, so it must hold a drawable
            // resource id.
            binding.ivIcon.setBackgroundResource(data.level)
            val mediaItem = data.extra
            // Rows with a non-zero amount show it next to the name and become clickable
            if (mediaItem != null && mediaItem.duration != 0L) {

                // The title joins the name, a fixed piece of text and the duration as
                // ByteSizeFormatter's value followed by its unit.
                binding.tvTitle.text = StringBuilder()
                    .append(data.name)
                    .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 108))
                    .append(ByteSizeFormatter.formatValue(mediaItem.duration))
                    .append(ByteSizeFormatter.formatUnit(mediaItem.duration))
                    .toString()

                itemView.isClickable = true
                binding.tvAction.text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 26)
                binding.tvAction.setBackgroundResource(ResourceIds.cleanup_shape_btn_sel)
            } else {
                binding.tvTitle.text = data.name
                binding.tvAction.text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 244)
                // Both branches set every view, so a reused holder keeps nothing from a row bound
                // before.
                binding.tvAction.background = null
                itemView.isClickable = false
            }

            binding.tvLabel.text = data.label
        }
    }
}
