/*
 * Binds menu rows in a RecyclerView, filling each row's title and content from the scene info that
 * ScenesManager holds for the item's type, or from the item itself when no scene is registered.
 * Clicks are debounced and passed to the adapter's itemClickListener along with the row's position
 * and item.
 */
package app.cleanup.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.databinding.LoadResult
import app.network.check.setDebouncedClickAction
import app.scene.model.UpdateParcel
import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuItem
import app.text.StringDecoder
import app.ui.mvvm.BindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import strings.table.StringTables

class CleanupMenuAdapter : BindingAdapter<UpdateParcel>() {

    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(inflater.inflate(R.layout.cleanup_item_menu_home_plus, parent, false))
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            // The click handler is set once per holder rather than on every bind, and reads
            // layoutPosition at click time so it matches the row's current place. Nothing happens
            // if no listener is set.
            itemView.setDebouncedClickAction { view ->
                itemClickListener?.let {
                    val position = layoutPosition
                    it.onItemClick(view, position, adapter.items[position] as UpdateParcel)
                }
            }
        }

        override fun bind(item: UpdateParcel) {
            // A non-null scene for this type takes priority over the item's own text.
            val sceneInfo = ScenesManager.instance.getScenes(item.type)
            (binding as LoadResult).run {
                if (sceneInfo == null) {
                    // Only a ToolsMenuItem supplies its own title. Any other item gets a fixed
                    // title, and its content text is not set here.
                    if (item is ToolsMenuItem) {
                        tvTitle.text = item.getTitle()
                        // Types not listed here get empty content text.
                        tvContent.text = when (item.type) {
                            111 -> StringDecoder.decode(byteArrayOf(), 147)
                            411 -> StringTables.decode(byteArrayOf(), 96)
                            511 -> StringDecoder.decode(byteArrayOf(), 23)
                            711 -> StringDecoder.decode(byteArrayOf(), 188)
                            211 -> StringTables.decode(byteArrayOf(), 93)
                            611 -> StringTables.decode(byteArrayOf(), 5)
                            311 -> StringDecoder.decode(byteArrayOf(), 244)
                            else -> ""
                        }
                    } else {
                        tvTitle.text = StringTables.decode(byteArrayOf(), 87)
                    }
                } else {
                    tvTitle.text = sceneInfo.cacheInfo.title
                    tvContent.text = sceneInfo.cacheInfo.content
                    val checkStatus = sceneInfo.cacheInfo.desc
                }
                // These types always show a fixed content text
                when (item.type) {
                    2 -> {
                        tvContent.text = StringTables.decode(byteArrayOf(), 17)
                    }
                    22 -> {
                        tvContent.text = StringTables.decode(byteArrayOf(), 223)
                    }
                }
            }
        }
    }
}
