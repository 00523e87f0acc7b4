/*
 * Binds a ParcelableRecord to an image card that has three text fields, a loading label, and an
 * image view sized from the record before Glide loads it. Clicks are debounced and pass the card,
 * its current adapter position and the record's path to ShowImageClickListener, and
 * ImageLoadListener2 receives the holder.
 */
package app.changebg.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.base.AdapterDelegate
import app.camera.facecapture.LayoutIds
import app.data.parcel.ParcelableRecord
import app.network.check.setDebouncedClickAction
import com.bumptech.glide.Glide

class WallpaperImageDelegate(val clickListener: ShowImageClickListener) :
    AdapterDelegate<ParcelableRecord, ImageCardViewHolder>() {

    interface ShowImageClickListener {
        fun onImageClick(v: View, position: Int, url: String)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImageCardViewHolder {
        val view: View =
            inflater.inflate(LayoutIds.wallpaper_item_show_image, parent, false)
        return ImageCardViewHolder(view)
    }

    override fun onBindViewHolder(cardHolder: ImageCardViewHolder, data: ParcelableRecord) {
        cardHolder.cardView.setDebouncedClickAction {
            // The position is read at click time, so it stays correct after items shift; path is
            // sent even when query was the image shown.
            val index = cardHolder.absoluteAdapterPosition
            clickListener.onImageClick(
                cardHolder.cardView,
                index,
                data.path
            )
        }
        cardHolder.imageText.text = data.username
        cardHolder.userCountText.text = data.password
        cardHolder.likeText.text = data.token
        // 设置加载动画显示
        cardHolder.loadingText.visibility = View.VISIBLE
        // 初始化图片大小参数
        val params = cardHolder.imageView.layoutParams
        // priority and limit serve as the width and height here and again as Glide's override, so
        // the decoded bitmap fits the slot.
        params.width = data.priority
        params.height = data.limit
        cardHolder.imageView.layoutParams = params
        val url = if (data.query.isNotEmpty()) data.query else data.path
        Glide.with(cardHolder.imageView)
            .load(url)
            .override(data.priority, data.limit)
            .fitCenter()
            .listener(ImageLoadListener2(cardHolder))
            .into(cardHolder.imageView)
    }

}
