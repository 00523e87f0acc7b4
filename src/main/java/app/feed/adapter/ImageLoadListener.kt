package app.feed.adapter

import android.graphics.drawable.Drawable
import app.camera.facecapture.ViewIds
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import o000Oo00.ooooooOo.o0000.ooOO00oO.o0Oo0
import o000Oo00.ooooooOo.o0000.ooOO00oO.ooO00oO.ooOOoOo0_2

class ImageLoadListener(private val holder: BaseViewHolder) : o0Oo0 {
  override fun o0000(
    e: GlideException?,
    model: Any?,
    target: ooOOoOo0_2?,
    isFirstResource: Boolean
  ): Boolean {
    return false
  }

  override fun o00oO0o(
    resource: Any?,
    model: Any?,
    target: ooOOoOo0_2?,
    dataSource: DataSource?,
    isFirstResource: Boolean
  ): Boolean {
    val drawable = resource as Drawable?
    holder.setVisible(ViewIds.item_tv_loading, false)
    return false
  }
}
