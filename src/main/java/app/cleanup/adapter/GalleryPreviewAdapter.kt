package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.cleanup.R
import com.app.cleanup.binding.GalleryHolder
import com.app.cleanup.model.Track
import com.app.network.check.setDebouncedClickAction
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

    inner class GalleryPreviewViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            itemView.setDebouncedClickAction { v ->
                this@GalleryPreviewAdapter.itemClickListener?.let { listener ->
                    val position = layoutPosition
                    val model = viewModel.items[position] as Track
                    listener.onItemClick(v, position, model)
                }
            }
        }

        override fun bind(item: Track) {
            // Load image thumbnail
            Glide.with((binding as GalleryHolder).cover)
                .load(item.artist)
                .thumbnail(0.33f)
                .centerCrop()
                .into((binding as GalleryHolder).cover)

            // Show/hide badge
            if (item.uri == StringCipher.decode(byteArrayOf(), 156)) {
                (binding as GalleryHolder).badge.visibility = View.VISIBLE
            } else {
                (binding as GalleryHolder).badge.visibility = View.GONE
            }
        }
    }
}
