/*
 * Binds each ImageMeta to an inflated card. It fills three labels, sizes the image view to the
 * item's width and height, and loads the author value with Glide at exactly that size. A loading
 * label is shown at bind and hidden only when Glide reports the image ready. Debounced clicks go
 * to the supplied listener with the holder's position and the same author value as the URL.
 */
package app.changebg.item

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.camera.facecapture.LayoutIds
import app.data.parcel.ImageMeta
import app.network.check.setDebouncedClickAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.adapter.base.AdapterDelegate
import app.changebg.item.CardItemViewHolder as MyViewHolder

class ImageCardAdapter(val listener: OnItemClickListener) : AdapterDelegate<ImageMeta, MyViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, imageUrl: String)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MyViewHolder {
        val view = inflater.inflate(LayoutIds.change_bg_item_show_image, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(movieHolder: MyViewHolder, meta: ImageMeta) {
        movieHolder.cardView.setDebouncedClickAction { v ->
            val imageUrl = meta.author
            // The position is looked up when the click happens, not when the item is bound.
            listener.onItemClick(v, indexOf(movieHolder), imageUrl)
        }

        movieHolder.imageText.text = meta.source
        movieHolder.userCountText.text = meta.category
        movieHolder.zanText.text = meta.title
        // Shown again on every bind, since a reused holder may have hidden it for an earlier item.
        movieHolder.loadingText.visibility = View.VISIBLE

        // The params are changed and then assigned back, so the view lays out again at the item's
        // size.
        val layoutParams = movieHolder.modelImage.layoutParams
        layoutParams.width = meta.width
        layoutParams.height = meta.height
        movieHolder.modelImage.layoutParams = layoutParams

        Glide.with(movieHolder.modelImage)
            .load(meta.author)
            .override(meta.width, meta.height)  // This will force the image to this size
            .centerCrop()  // Center crop the image to ensure it fits the dimensions without distortion
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    movieHolder.loadingText.visibility = View.GONE
                    // Returning false lets Glide go on to put the drawable into the view.
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    // Returning false keeps Glide's default failure handling, and the loading
                    // label stays visible.
                    return false
                }
            }).into(movieHolder.modelImage)
    }
}
