/*
 * Shows Track items as rows of a recycled-items list. Each bound row sets its checkbox from the
 * shared SelectionStore selection, shows a day count derived from the item's size value, loads a
 * cover bitmap from the item's title, and shows a mark icon only when the album matches a decoded
 * string. Clicks on the whole row go to the inherited itemClickListener. Clicks on the container
 * view go to itemClickListener2, so callers can set a separate action for each.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.ui.R
import com.app.cleanup.binding.RecycledHolder
import app.cleanup.ui.data.model.Track
import app.selection.SelectionStore
import app.util.TimeUtils
import app.network.check.setDebouncedClickAction
import app.ui.mvvm.BindingAdapter
import com.bumptech.glide.Glide
import com.protect.calls.view.ViewCalls
import com.protect.strings.codec.runtime.StringDecoder

class RecycledItemAdapter : BindingAdapter<Track>() {

    /**
     * Receives only container clicks. While it is null, container clicks do nothing.
     */
    var itemClickListener2: OnItemClickListener<Track>? = null

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanupx_item_recycled, group, false)
        return RecycledItemViewHolder(itemView)
    }

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    inner class RecycledItemViewHolder(view: View) : BindingViewHolder(view) {
        override fun bind(item: Track) {
            // The selection is read during bind, so a row shows a change only after it is rebound.
            // A null selection value counts as unselected.
            if (SelectionStore.getInstance().selectedItems.value?.contains(item) == true) {
                (binding as RecycledHolder).checkbox.setBackgroundResource(R.drawable.cleanupx_checkbox_selected)
            } else {
                (binding as RecycledHolder).checkbox.setBackgroundResource(R.drawable.cleanupx_checkbox_unselected)
            }
            // When size is null, sizeText is left as it was, so a reused holder can still show the
            // text of its previous item.
            item.size?.let {
                val days = TimeUtils.daysSince(it).toString()
                val sizeText = binding.sizeText
                sizeText.text = ViewCalls.newBuilder(byteArrayOf(), 75, sizeText).append(days)
                    .append(StringDecoder.decode(byteArrayOf(), 154)).toString()
            }

            // Set the cover image
            Glide.with(binding.cover)
                .asBitmap()
                .load(item.title)
                .into(binding.cover)

            // Show the mark icon only for the matching kind of item
            if (item.album == StringDecoder.decode(byteArrayOf(), 160)) {
                ViewCalls.setVisibility(byteArrayOf(), 26, binding.markIcon, View.VISIBLE)
            } else {
                ViewCalls.setVisibility(byteArrayOf(), 83, binding.markIcon, View.GONE)
            }
        }

        init {
            view.setDebouncedClickAction { v ->
                itemClickListener?.let { listener ->
                    val position = layoutPosition
                    // Both click handlers look up the Track by layoutPosition at click time, so
                    // the item matches where the row currently sits.
                    val model = adapterItems[position] as Track
                    listener.onItemClick(v, position, model)
                }
            }
            // Container clicks go to the second listener
            (binding as RecycledHolder).container.setDebouncedClickAction { v ->
                itemClickListener2?.let { listener ->
                    val position = layoutPosition
                    val model = adapterItems[position] as Track
                    listener.onItemClick(v, position, model)
                }
            }
        }
    }
}
