/*
 * A Glide request listener that hides a card's loading label when its image is ready; if the load
 * fails, the label stays visible.
 */
package app.feed.adapter

import android.graphics.drawable.Drawable
import app.camera.facecapture.ViewIds
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(private val holder: BaseViewHolder) : RequestListener<Drawable> {
  override fun onLoadFailed(
    e: GlideException?,
    model: Any?,
    target: Target<Drawable>?,
    isFirstResource: Boolean
  ): Boolean {
    return false
  }

  override fun onResourceReady(
    resource: Drawable?,
    model: Any?,
    target: Target<Drawable>?,
    dataSource: DataSource?,
    isFirstResource: Boolean
  ): Boolean {
    val drawable = resource
    holder.setVisible(ViewIds.item_tv_loading, false)
    // Returning false lets Glide put the drawable into the target itself, while true would skip
    // that step.
    return false
  }
}
