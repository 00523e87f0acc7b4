/*
 * Shows Track items as gallery previews, inflated from cleanupx_item_gallery_preview. Each bind
 * loads the image and shows or hides a clickable content overlay, depending on the track's album.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R.layout as AdBinding
import app.cleanup.ui.holder.GalleryHolder
import app.cleanup.ui.data.model.Track
import app.ui.mvvm.BindingAdapter
import com.bumptech.glide.Glide

class GalleryAdapter : BindingAdapter<Track>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater
            .inflate(AdBinding.cleanupx_item_gallery_preview, parent, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder(itemView: View) :
        BindingAdapter<Track>.BindingViewHolder(itemView) {
        override fun bind(item: Track) {
            val b = binding as GalleryHolder
            // item.title is the Glide load source; thumbnail(0.33f) shows a one-third-size version
            // first, then the full image fitted inside the view.
            Glide.with(b.image)
                .load(item.title)
                .thumbnail(0.33f)
                .fitCenter()
                .into(b.image)

            // The overlay is visible and clickable only when album equals the value returned by
            // ooOoO0oo; a new click listener is created on each such bind.
            if (item.album == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 169)) {
                b.contentView.visibility = View.VISIBLE
                b.contentView.setOnClickListener(ViewHolderClickListener(this, this@GalleryAdapter))
            } else {
                b.contentView.visibility = View.GONE
            }
        }
    }
}
