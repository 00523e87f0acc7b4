/*
 * Loads an image URL into an ImageView with Glide. The loaded image cross-fades in, and a light
 * grey placeholder shows while it loads.
 */
package app.ads.api

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.glide.ImageLoadDefaults as CrossFadeFactory
import com.bumptech.glide.RequestManager as GlideRequests
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ImageItem(var url: String) : ViewItem() {
    override fun bind(view: View) {
        // Any view that is not an ImageView makes this cast throw.
        val imageView = view as ImageView
        Glide.with(imageView)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade(CrossFadeFactory.DEFAULT))
            .placeholder(ColorDrawable(0xFFF2F2F2.toInt()))
            .into(imageView)
    }
}
