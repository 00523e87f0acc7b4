/*
 * A Glide listener for one thumbnail row. It hides the row's loading label once the image is
 * ready.
 */
package app.background.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.background2.ViewIds

class ThumbLoadListener(private val helper: BaseViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        helper.setVisible(ViewIds.item_thumb_tv_loading, false)
        // Returning false lets Glide still set the image on its target.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // On failure the loading label stays visible, and returning false leaves error handling to
        // Glide.
        return false
    }
}
