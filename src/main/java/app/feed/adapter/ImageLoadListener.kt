package app.feed.adapter

import android.graphics.drawable.Drawable
import app.camera.facecapture.ViewIds
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.request.RequestListener as o0Oo0
import com.bumptech.glide.request.target.Target as ooOOoOo0_2

class ImageLoadListener(private val holder: BaseViewHolder) : o0Oo0<Drawable> {
  override fun onLoadFailed(
    e: GlideException?,
    model: Any?,
    target: ooOOoOo0_2<Drawable>?,
    isFirstResource: Boolean
  ): Boolean {
    return false
  }

  override fun onResourceReady(
    resource: Drawable?,
    model: Any?,
    target: ooOOoOo0_2<Drawable>?,
    dataSource: DataSource?,
    isFirstResource: Boolean
  ): Boolean {
    val drawable = resource as Drawable?
    holder.setVisible(ViewIds.item_tv_loading, false)
    return false
  }
}
