package com.app.module.background.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.R
import app.background.model.GalleryItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The picture chooser's grid: a picture per cell (type 1); an ad slot (type 2, a whole row) is an empty box
 * (no ad is loaded into it here); [owner] is the page that shows the grid.
 */
class GalleryAdapter(data: MutableList<GalleryItem>, val owner: LifecycleOwner) :
    BaseQuickAdapter<GalleryItem, BaseViewHolder>(R.layout.change_bg_item_gallery_image, data) {

    override fun getDefItemViewType(position: Int): Int = data[position].itemType()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layout = if (viewType == 2) R.layout.change_bg_gallery_render_banner_native else R.layout.change_bg_item_gallery_image
        return createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun convert(holder: BaseViewHolder, item: GalleryItem) {
        if (item.itemType() != 2) {
            Glide.with(holder.itemView).load(item.path).into(holder.itemView as ImageView)
        }
    }
}
