/*
 * Binds ImageMeta items to big-image rows in a MultiType list. Each row inflates
 * change_bg_item_show_big_image, and binding loads a rounded image into the large view and picks
 * one of two model drawables for the small view based on the item's url.
 */
package app.changebg.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.facecapture.DrawableIds
import app.camera.facecapture.LayoutIds
import com.drakeet.multitype.ItemViewBinder as BaseAdapter
import app.data.parcel.ImageMeta
import app.ui.animation.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * 换背景图片适配器
 */
class ChangeBgAdapter : BaseAdapter<ImageMeta, BigImageViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BigImageViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(LayoutIds.change_bg_item_show_big_image, parent, false)
        return BigImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: BigImageViewHolder, data: ImageMeta) {
        //加载圆角大图
        Glide.with(holder.bigImage)
                .load(data.author)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.pxToDp(12f))))
                .into(holder.bigImage)
        // Only an exact match loads change_bg_model_man, and any other url falls through to
        // change_bg_model_woman.
        if (data.url == o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 156)) {
            //表示是男模

            Glide.with(holder.modelImage)
                    .load(DrawableIds.change_bg_model_man)
                    .into(holder.modelImage)
        } else {
            //表示是女模

            Glide.with(holder.modelImage)
                    .load(DrawableIds.change_bg_model_woman)
                    .into(holder.modelImage)
        }
    }
}
