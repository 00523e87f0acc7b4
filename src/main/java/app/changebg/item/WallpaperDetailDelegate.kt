/*
 * Binds a ParcelableRecord to the wallpaper_item_detail layout. Taps go through an
 * ItemClickListener built from this delegate and the holder. The image source depends on the
 * record's fragment: one decoded constant selects path and the other selects query, and each is
 * loaded by Glide at the GuideConfig dialog size.
 */
package app.changebg.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.base.AdapterDelegate
import app.camera.facecapture.LayoutIds
import app.data.parcel.ParcelableRecord
import app.base.lib.common.util.screen.GuideConfig
import com.bumptech.glide.Glide
import core.text.codec.StringDecoder

class WallpaperDetailDelegate(val clickListener: DetailClickListener) :
    AdapterDelegate<ParcelableRecord, DetailViewHolder>() {

    interface DetailClickListener {
        fun onDetailClick(v: View?, position: Int)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DetailViewHolder {
        val view: View =
            inflater.inflate(LayoutIds.wallpaper_item_detail, parent, false)
        return DetailViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: DetailViewHolder, data: ParcelableRecord) {
        // A new listener is set on every bind, which replaces the one from the holder's previous
        // item.
        viewHolder.container.setOnClickListener(
            ItemClickListener(this, viewHolder)
        )
        val option = GuideConfig
        // 根据类型显示
        if (data.fragment == StringDecoder.decode(byteArrayOf(), 146)) {
            Glide.with(viewHolder.detailImage)
                .load(data.path)
                .override(option.dialogWidth(), option.dialogHeight())
                .into(viewHolder.detailImage)
        } else if (data.fragment == StringDecoder.decode(byteArrayOf(), 239)) {
            // If fragment matches neither constant, no load starts and the view keeps its last
            // image.
            Glide.with(viewHolder.detailImage)
                .load(data.query)
                .override(option.dialogWidth(), option.dialogHeight())
                .into(viewHolder.detailImage)
        }
    }

}
