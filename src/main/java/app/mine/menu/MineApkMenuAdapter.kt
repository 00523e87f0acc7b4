/*
 * Builds the rows of a menu list from EmptyPayload items: each row is inflated from the apk menu
 * layout and wrapped in an ApkViewHolder. bind passes the item into the data binding, and for type
 * 0 items it hides the arrow and shows an icon instead. Clicks are debounced and reach the
 * listener only when one is set.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mine.R
import app.mine.databinding.MineApkMenuBinding
import app.parcel.EmptyPayload
import app.network.check.setDebouncedClickAction
import app.ui.mvvm.BindingAdapter

class MineApkMenuAdapter : BindingAdapter<EmptyPayload>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.mine_item_menu_apk, group, false)
        return ApkViewHolder(itemView)
    }

    @Suppress("UNCHECKED_CAST")
    inner class ApkViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            itemView.setDebouncedClickAction { view ->
                itemClickListener?.let {
                    // The position and item are read when the click happens, not captured at bind,
                    // so they match the row's current layout position.
                    val pos = layoutPosition
                    val data = adapter.items[pos] as EmptyPayload
                    it.onItemClick(view, pos, data)
                }
            }
        }

        override fun bind(item: EmptyPayload) {
            (binding as MineApkMenuBinding).setItem(item)

            // Only type 0 changes the views; bind leaves the visibility of other types alone.
            if (item.type == 0) {
                val iconResId = R.drawable.mine_icon_god_of_wealth
                binding.also {
                    it.arrowIcon.visibility = View.GONE
                    it.godIcon.visibility = View.VISIBLE
                    it.godIcon.setImageResource(iconResId)
                }
            }
        }

    }

}
