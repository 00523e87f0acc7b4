/*
 * Shows UpdateParcel items as rows of the cleanup_item_menu_chara layout in a RecyclerView list.
 * Each holder sets one debounced click action on its row when it is created and passes clicks to
 * itemClickListener. bind picks where the title comes from. It uses the scene that ScenesManager
 * returns for data.type first, then the item's own title when it is a ToolsMenuItem, and otherwise
 * a string from StringDecoder.
 */
package app.cleanup.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.menu.binding.CleanupItemMenuCharaBinding
import app.network.check.setDebouncedClickAction
import app.scene.model.UpdateParcel
import app.strings.StringDecoder
import app.ui.mvvm.BindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuItem

class CharaMenuAdapter : BindingAdapter<UpdateParcel>() {
    inner class CharaMenuViewHolder(view: View) : BindingViewHolder(view) {
        init {
            view.setDebouncedClickAction {
                // The position is read when the click fires, not when the holder is built, so a
                // recycled holder reports the item it shows now.
                itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as UpdateParcel)
            }
        }

        override fun bind(data: UpdateParcel) {
            // Without a registered scene for the type, fall back to the tools menu item itself
            ScenesManager.instance.getScenes(data.type)?.also {
                binding.run {
                    this as CleanupItemMenuCharaBinding

                    // flags is used directly as the drawable resource id for the row icon.
                    icon.setImageResource(data.flags)
                    title.text = it.cacheInfo.label
                    val detail = it.cacheInfo.detail
                }
            } ?: let {
                if (data is ToolsMenuItem) {
                    binding.run {
                        this as CleanupItemMenuCharaBinding

                        icon.setImageResource(data.flags)
                        title.text = data.getTitle()
                    }
                } else {
                    binding.run {
                        this as CleanupItemMenuCharaBinding

                        // This branch leaves the icon as it is, so a recycled row keeps the image
                        // from its earlier binding.
                        title.text = StringDecoder.decode(byteArrayOf(), 123)
                    }
                }
            }

            data.type
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_menu_chara, group, false)

        return CharaMenuViewHolder(view)
    }
}
