/*
 * Shows Track items in RecyclerView rows: each holder inflates the gallery item layout, loads an
 * image with Glide and shows or hides an icon. Clicks are debounced and passed to the adapter's
 * itemClickListener with the clicked position and its Track.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.databinding.ItemViews
import app.cleanup.model.Track
import app.R.layout as CleanupLayouts
import com.bumptech.glide.Glide as GlideApp
import app.network.check.setDebouncedClickAction
import app.ui.mvvm.BindingAdapter
import lib.strings.StringDecoder

class GalleryAdapter2 : BindingAdapter<Track>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(CleanupLayouts.cleanupx_item_gallery, parent, false))
    }

    inner class ViewHolder(view: View) : BindingAdapter<Track>.BindingViewHolder(view) {
        init {
            view.setDebouncedClickAction { v ->
                val listener = itemClickListener
                if (listener != null) {
                    // layoutPosition is read at click time and indexes adapterItems directly.
                    val position = layoutPosition
                    listener.onItemClick(v, position, this@GalleryAdapter2.adapterItems[position] as Track)
                }
            }
        }

        override fun bind(data: Track) {
            GlideApp.with((binding as ItemViews).imageView)
                    .load(data.artist)
                    .thumbnail(0.33f)
                    .centerCrop()
                    .into(binding.imageView)
            // The icon is shown only when uri equals the decoded constant; otherwise GONE also
            // frees its space.
            if (data.uri == StringDecoder.decode(byteArrayOf(), 61))
                binding.iconView.visibility = View.VISIBLE
            else binding.iconView.visibility = View.GONE
        }
    }
}
