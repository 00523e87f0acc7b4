/*
 * Binds TabItem models to one feed row layout. onCreateViewHolder inflates the row, and the
 * ViewHolder looks up its views and sizes the image once. onBindViewHolder fills the text fields
 * and the first image. Clicks reach the listener through boundItem, so it has to be set during
 * bind before any click is handled.
 */
package app.feed.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.api.FeedIds
import app.ads.api.FeedLayouts
import app.ads.api.TabItem
import app.binder.ItemBinder
import app.base.lib.common.util.screen.GuideConfig
import app.textsize.TextSizeManager
import kotlin.math.roundToInt

class FeedAdapter(
    val listener:OnItemClickListener) :ItemBinder<TabItem,RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ViewHolder(layoutInflater.inflate(FeedLayouts.nf__item_new_feed_1,viewGroup,false ))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, model: TabItem) {
        holder as ViewHolder
        // Holders that have no adapter position are left unbound.
        if (getPosition(holder) == RecyclerView.NO_POSITION) {
            return
        }
        model.onBind(holder.itemView)

        // The click handler reads this field to find the item that was tapped.
        holder.boundItem = model
        holder.apply {
            title.text = model.summary
            from.text = model.titleText
            date.text = model.label
            val images = model.getItems();
            image.apply {
                // The image view is made visible on every bind, whether or not the item has
                // images.
                visibility = View.VISIBLE
                if (images.isNotEmpty()) {
                    // Only the first image is bound, even when the item has several.
                    images[0].bind(this)

                    imageLoader.register(itemView)
                }
            }
        }

    }

    inner class ViewHolder(itemView:View) :FeedViewHolder(itemView){
        /**
         * The !! throws at creation if the layout lacks any of these ids.
         */
        val title = itemView.findViewById<TextView>(FeedIds.title)!!
        val from = itemView.findViewById<TextView>(FeedIds.from)!!
        val date = itemView.findViewById<TextView>(FeedIds.date)!!
        val image = itemView.findViewById<ImageView>(FeedIds.image1)!!
        val imageLoader = TextSizeManager()
        init {
            // The safe cast skips the callback when boundItem is not a TabItem, for example before
            // the first bind.
            itemView.setOnClickListener {
                (boundItem as? TabItem)?.let {
                    listener.onItemClick(it ,itemView)
                }
            }

            // 按 360 宽的设计稿缩放图片宽度，高度取宽度的 0.56 倍
            image.layoutParams?.let {
                // The width is scaled from a 360-wide design. On a 1080 px screen, 1080*133/360 =
                // 399, and the height is 399*0.56 = 223.44, rounded to 223. The multiply runs
                // before the integer divide, which keeps precision.
                it.width = GuideConfig.screenWidth() * 133 / 360
                it.height = (it.width * 0.56f).roundToInt()
                image.layoutParams  = it;
            }
        }
    }
}
