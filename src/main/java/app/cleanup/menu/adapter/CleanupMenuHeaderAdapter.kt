/*
 * Shows UpdateParcel items as menu header rows in a RecyclerView, each built from one inflated
 * layout. Each row takes its title and icon from the scene that ScenesManager has for the item's
 * type. If no scene exists, the row uses the item's own data instead. Taps on a row are debounced
 * and passed to the adapter's item click listener, together with the row's position and item.
 */
package app.cleanup.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.network.check.setDebouncedClickAction
import app.ui.mvvm.BindingAdapter
import app.scene.model.UpdateParcel
import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuItem
import app.cleanup.home.main.R
import app.cleanup.home.main.databinding.CleanupMenuItemBinding
import app.text.cipher.codec.core.StringDecoder

class CleanupMenuHeaderAdapter : BindingAdapter<UpdateParcel>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val contentView = inflater.inflate(R.layout.cleanup_item_menu_header, parent, false)
        return HeaderViewHolder(contentView)
    }

    inner class HeaderViewHolder(itemView: View) : BindingViewHolder(itemView) {

        override fun bind(item: UpdateParcel) {

           // A null result means no scene is registered for this type, and that chooses the branch
           // below.
           val scenesLandingBase =
                ScenesManager.instance.getScenes(item.type)

            if (scenesLandingBase == null) {

                // A ToolsMenuItem supplies both its icon resource (its flags) and its title. Other
                // items get a fixed decoded title and keep whatever icon the view already shows.
                if (item is ToolsMenuItem) {
                    (binding as CleanupMenuItemBinding).iconImage.setImageResource(item.flags)
                    binding.titleText.text = item.getTitle()
                }else{
                    (binding as CleanupMenuItemBinding).titleText.text = StringDecoder.decode(byteArrayOf(), 210)
                }

            } else {

                (binding as CleanupMenuItemBinding).iconImage.setImageResource(item.flags)
                // When a scene exists, its cached title replaces the item's own, while the icon
                // still comes from the item's flags.
                binding.titleText.text = scenesLandingBase.cacheInfo.title
                val description = scenesLandingBase.cacheInfo.description
            }

            item.type

        }

        init {

            itemView.setDebouncedClickAction {
                // With no listener set, clicks do nothing. The position is read at click time, so
                // it matches where the row sits now.
                itemClickListener?.run {
                    val position = layoutPosition
                    this.onItemClick(
                        it,
                        position,
                        adapter.items[position] as UpdateParcel
                    )
                }
            }
        }
    }
}
