/*
 * Shows menu entries as rows. A click on a row passes the clicked view, the row's layout position
 * and the entry at that position to the adapter's item click listener, if one is set. Binding
 * hands the entry to the data binding, then picks by type between a static drawable and an
 * animation loaded from assets. Unknown types leave both views as they were. Each of the two
 * display helpers hides the other view, so a recycled row that changes kind does not keep the
 * earlier view showing.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.check.setDebouncedClickAction
import app.ui.mvvm.BindingAdapter
import app.main.feature.mine.R
import app.parcel.ItemEntry
import app.main.feature.mine.databinding.MineItemMenuBinding
import app.security.strings.codec.impl.StringDecoder
import shared.text.TextDecoder

class MineMenuAdapter : BindingAdapter<ItemEntry>() {
    inner class MenuViewHolder(view: View) : BindingViewHolder(view) {
        init {
            view.setDebouncedClickAction { clickedView ->
                itemClickListener?.let {
                    // The position is read at click time, so the entry matches the row's current
                    // place in the list.
                    val position = layoutPosition
                    it.onItemClick(clickedView, position, adapter.items[position] as ItemEntry)
                }
            }
        }

        override fun bind(item: ItemEntry) {
            (binding as MineItemMenuBinding).setItem(item)
            // Types 0 and 2 play a Lottie animation, the others show a static icon
            when (item.type) {
                // The animation name and its assets folder are decoded at runtime, passed as name
                // first and then folder.
                0 -> showAnimation(StringDecoder.decode(byteArrayOf(), 59), StringDecoder.decode(byteArrayOf(), 51))
                1 -> showIcon(R.drawable.mine_icon_lottery_card)
                2 -> showAnimation(TextDecoder.decode(byteArrayOf(), 253), StringDecoder.decode(byteArrayOf(), 83))
                3 -> showIcon(R.drawable.mine_icon_phrase)
                4 -> showIcon(R.drawable.mine_icon_setting)
                5 -> showIcon(R.drawable.mine_icon_about)
                else -> {}
            }
        }

        fun showIcon(resId: Int) {
            (binding as MineItemMenuBinding).animationView.visibility = View.GONE
            binding.iconView.visibility = View.VISIBLE
            binding.iconView.setImageResource(resId)
        }

        fun showAnimation(name: String, folder: String) {
            (binding as MineItemMenuBinding).iconView.visibility = View.GONE
            binding.animationView.visibility = View.VISIBLE
            // The folder is set before the animation, so the animation's image assets are looked
            // up in that folder.
            binding.animationView.setImageAssetsFolder(folder)
            binding.animationView.setAnimation(name)
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is not attached to the parent here because the RecyclerView attaches it itself.
        return MenuViewHolder(layoutInflater.inflate(R.layout.mine_item_menu, parent, false))
    }
}
