/*
 * Shows Track items as gallery preview cells. Each bound cell loads an image from the item's
 * artist value with Glide and shows or hides a badge by comparing the item's uri with a decoded
 * string. Clicks are debounced and passed to the adapter's itemClickListener with the row's
 * position and its Track.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.ui.holder.GalleryHolder
import app.cleanup.model.Track
import app.network.check.setDebouncedClickAction
import app.ui.mvvm.BindingAdapter
import com.bumptech.glide.Glide
import guard.text.StringCipher

class GalleryPreviewAdapter : BindingAdapter<Track>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanupx_item_gallery_preview, group, false)
        return GalleryPreviewViewHolder(itemView)
    }

    inner class GalleryPreviewViewHolder(itemView: View) : BindingAdapter<Track>.BindingViewHolder(itemView) {

        init {
            itemView.setDebouncedClickAction { v ->
                this@GalleryPreviewAdapter.itemClickListener?.let { listener ->
                    val position = layoutPosition
                    val model = adapterItems[position] as Track
                    listener.onItemClick(v, position, model)
                }
            }
        }

        /**
         * thumbnail(0.33f) shows a copy at a third of full size while the full image loads, and
         * centerCrop fills the view by cropping any overflow.
         */
        override fun bind(item: Track) {
            // Load image thumbnail
            Glide.with((binding as GalleryHolder).image)
                .load(item.artist)
                .thumbnail(0.33f)
                .centerCrop()
                .into(binding.image)

            // Show/hide badge
            if (item.uri == StringCipher.decode(byteArrayOf(), 156)) {
                binding.contentView.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
                binding.contentView.visibility = View.GONE
            }
        }
    }
}
