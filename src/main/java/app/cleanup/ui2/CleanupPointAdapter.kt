/*
 * Shows TypeKey items as RecyclerView rows, each with an icon, title and description chosen by the
 * item's type. The adapter inflates one row layout for every position and wraps it in a holder.
 * The holder wires the row's button once when it is created and fills the row's views on each
 * bind. A click goes from the button through the debounced action to the item click listener,
 * carrying the view, the row position and the item at that position.
 */
package app.cleanup.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.check.setDebouncedClickAction
import app.scene.model.TypeKey
import app.ui.mvvm.BindingAdapter
import app.cleanup.R.drawable as CleanupIconIds
import app.cleanup.R.layout as CleanupLayoutIds
import app.cleanup.databinding.CleanupPointBinding

/**
 * Only the row holder is supplied here; the item list and the click listener come from
 * BindingAdapter.
 */
class CleanupPointAdapter: BindingAdapter<TypeKey>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so the row comes back detached; RecyclerView adds it to the parent
        // itself.
        val view = inflater.inflate(CleanupLayoutIds.cleanup_item_point, parent, false)
        return CleanupPointViewHolder(view)
    }

    inner class CleanupPointViewHolder(view: View): BindingViewHolder(view) {
        init {
            // The cast assumes the holder's binding was made from the row layout inflated above,
            // so the button can be reached.
            val binding = this.binding as CleanupPointBinding

            // Forwards clicks on the item's button to the adapter's listener with the clicked view
            binding.button.setDebouncedClickAction { clickedView ->
                itemClickListener?.let { listener ->
                    val position = layoutPosition
                    // layoutPosition indexes the adapter's items, so the listener gets the item
                    // that sits at the clicked row's position.
                    val model = adapter.items[position] as TypeKey
                    listener.onItemClick(clickedView, position, model)
                }
            }
        }

        /**
         * Runs on every bind of a recycled holder, while the click wiring from init stays in
         * place, so only content is set here.
         */
        override fun bind(model: TypeKey) {
            // Branches are tried in order and the first value equal to model.type wins; if none
            // matches, this call sets no view.
            when(model.type) {
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 242) -> {
                    (binding as CleanupPointBinding).apply {
                        icon.setImageResource(CleanupIconIds.cleanup_icon_point_notify)
                        title.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 54)
                        description.text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 166)
                    }
                }

                // This branch and the one at 61 use the same icon but set their own title and
                // description.
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 108) -> {
                    (binding as CleanupPointBinding).apply {
                        icon.setImageResource(CleanupIconIds.cleanup_icon_point_win)
                        title.text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 169)
                        description.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 127)
                    }
                }

                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 30) -> {
                    (binding as CleanupPointBinding).apply {
                        icon.setImageResource(CleanupIconIds.cleanup_icon_point_auto_clean)
                        title.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 84)
                        description.text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 15)
                    }
                }

                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 237) -> {
                    (binding as CleanupPointBinding).apply {
                        icon.setImageResource(CleanupIconIds.cleanup_icon_point_win)
                        title.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 204)
                        description.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 220)
                    }
                }

                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 11) -> {
                    (binding as CleanupPointBinding).apply {
                        icon.setImageResource(CleanupIconIds.cleanup_icon_point_clean_alert)
                        title.text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 206)
                        description.text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 244)
                    }
                }
            }
        }
    }
}
