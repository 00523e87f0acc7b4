/*
 * Shows ImgItem thumbnails in a list, loading each url with Glide into a rounded-corner image
 * while a loading label is visible, and marks one row as selected. ThumbLoadListener hides the
 * label once the image arrives. selectedPosition decides which row gets the mark.
 */
package app.background.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.image.model.ImgItem
import app.ui.animation.SizeUtils
import app.background2.LayoutIds
import app.background2.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ChangeBgAdapter(data: MutableList<ImgItem>) : BaseQuickAdapter<ImgItem, BaseViewHolder>(LayoutIds.change_bg_item_show_thumbnail, data) {
    /**
     * -1 matches no adapter position, so no row is marked. A new value only shows on rows that are
     * bound after it is set.
     */
    var selectedPosition = -1
    override fun convert(helper: BaseViewHolder, item: ImgItem) {
        val imageVIew = helper.getView<ImageView>(ViewIds.item_thumbnail)
        helper.setVisible(ViewIds.item_thumb_tv_loading, true)
        Glide.with(imageVIew)
            .load(item.url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.pxToDp(8f))))
            .listener(ThumbLoadListener(helper))
            .into(imageVIew)
        if (selectedPosition == helper.adapterPosition) {
            helper.setVisible(ViewIds.item_select_gou, true)
        } else {
            helper.setVisible(ViewIds.item_select_gou, false)
        }
    }
}
