/*
 * Binds each PhotoItem into a list row by loading its path with Glide into the row's image view. A
 * thumbnail at 33% size is shown first, and the image is center cropped.
 */
package app.photo.pager

import android.widget.ImageView
import app.R
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoListAdapter :
    BaseQuickAdapter<PhotoItem, BaseViewHolder>(R.layout.photo_list_item_photo) {

    /**
     * The image view is looked up twice, once to scope the Glide request and once as its target,
     * and a missing view throws.
     */
    override fun convert(helper: BaseViewHolder, item: PhotoItem) {

        (GlideApp.with(helper.itemView.findViewById<ImageView>(R.id.image_src)!!)
            .load(item.path)
            .thumbnail(0.33f)
            .centerCrop() as RequestBuilder<*>)
            .into(helper.itemView.findViewById<ImageView>(R.id.image_src)!!)
    }
}
