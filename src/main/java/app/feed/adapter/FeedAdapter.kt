package app.feed.adapter

import android.widget.ImageView
import app.camera.facecapture.LayoutIds
import app.camera.facecapture.ViewIds
import app.data.parcel.ImageMeta
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide as ooO0O0O

class FeedAdapter(data: MutableList<ImageMeta>) :
  BaseQuickAdapter<ImageMeta, BaseViewHolder>(
    LayoutIds.change_bg_item_show_image,
    data
  ) {

  init {
    addChildClickViewIds(ViewIds.item_card_view)
  }

  override fun convert(holder: BaseViewHolder, item: ImageMeta) {
    holder.setText(ViewIds.item_tv_image_text, item.source)
    holder.setText(ViewIds.item_tv_user_count, item.category)
    holder.setText(ViewIds.item_tv_zan, item.title)
    holder.setVisible(ViewIds.item_tv_loading, true)

    // 因为我们是瀑布流，高度是动态变化的
    // 需要给一个固定的宽度跟高度
    val imageView = holder.getView<ImageView>(ViewIds.item_image)
    val layoutParams = imageView.layoutParams
    layoutParams.width = item.width
    layoutParams.height = item.height
    imageView.layoutParams = layoutParams

    ooO0O0O.with(imageView)
      .load(item.author)
      .override(item.width, item.height)
      .centerCrop()
      .listener(ImageLoadListener(holder))
      .into(imageView)
  }
}
