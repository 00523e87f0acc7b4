/*
 * Binds each CameraResult to a result thumbnail: a background that marks selection, the bitmap
 * loaded through Glide, and the title text. The image view is registered for child clicks, so a
 * host can flip the item's mutable selected flag and refresh the row to swap backgrounds.
 * Selection is read only from the item, so this adapter keeps no selection state of its own.
 */
package app.camera.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.magic.camera.face.DrawableRes
import com.magic.camera.face.IdRes
import com.magic.camera.face.LayoutRes
import app.camera.model.CameraResult
import app.framework.core.component.AppComponentHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.dimens.DeferredAwait

class ResultItemAdapter(data : MutableList<CameraResult>) :
    BaseQuickAdapter<CameraResult, BaseViewHolder>(LayoutRes.magic_item_result, 
        data) {
    init {
        addChildClickViewIds(IdRes.itemImg)
    }
    override fun convert(holder: BaseViewHolder, item: CameraResult) {
        val view = holder.getView<AppCompatImageView>(IdRes.itemImg)
        // Both branches set a background, so a recycled holder never keeps the previous item's
        // selection look.
        if (item.selected){
            view.setBackgroundResource(DrawableRes.magic_camera_result_iv_sel_bg)
        }else{
            view.setBackgroundResource(DrawableRes.magic_camera_result_iv_nor_bg)
        }
        // center-cropped image with corners rounded by 12 (converted from dp)
        Glide.with(view)
            .load(item.bitmap)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(DeferredAwait.dpToPx(AppComponentHolder.baseAppComponent.context(), 12))
                )
            )
            .into(view)

        // The title goes into the text view unchanged, so an empty title leaves it blank.
        holder.setText(IdRes.itemTv,item.title)
    }
}
