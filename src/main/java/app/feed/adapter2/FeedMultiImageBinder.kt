/*
 * Builds and binds a three-image feed row from a TabItem. Holder creation looks up the three image
 * views, attaches the click handler and sets the image row height from the screen width. Each bind
 * then fills the text fields, shows one image per available entry and registers the row with the
 * holder's tracker. The click handler forwards whichever item the last bind stored on the holder.
 */
package app.feed.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.lib.common.util.screen.GuideConfig
import app.ads.api.FeedIds
import app.ads.api.FeedLayouts
import app.ads.api.TabItem
import app.binder.ItemBinder
import app.textsize.TextSizeManager
import kotlin.math.roundToInt

class FeedMultiImageBinder(
    val listener: OnItemClickListener
) : ItemBinder<TabItem, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MultiImageViewHolder(inflater.inflate(FeedLayouts.nf__item_new_feed_3, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: TabItem) {
        val viewHolder = holder as MultiImageViewHolder
        val tabItem = item
        getPosition(viewHolder).takeIf { it != -1 } ?: return
        tabItem.onBind(viewHolder.itemView)
        viewHolder.boundItem = tabItem
        viewHolder.titleView.text = tabItem.summary
        viewHolder.fromView.text = tabItem.titleText
        viewHolder.dateView.text = tabItem.label
        val images = tabItem.getItems()
        // Slots beyond the item's image count are made INVISIBLE rather than GONE, so they keep
        // their space; for example, two images fill slots 0 and 1 and hide slot 2.
        viewHolder.imageViews.forEachIndexed { index, imageView ->
            if (index > images.lastIndex) {
                imageView.visibility = View.INVISIBLE
                return@forEachIndexed
            }
            imageView.visibility = View.VISIBLE
            images[index].bind(imageView)
        }
        // This runs on every bind, so a recycled holder registers its itemView again each time it
        // is reused.
        viewHolder.exposureTracker.register(viewHolder.itemView)
    }

    inner class MultiImageViewHolder(itemView: View) : FeedViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(FeedIds.title)!!
        val fromView: TextView = itemView.findViewById(FeedIds.from)!!
        val dateView: TextView = itemView.findViewById(FeedIds.date)!!
        val imageViews: Array<ImageView> = arrayOf(
            itemView.findViewById(FeedIds.image1)!!,
            itemView.findViewById(FeedIds.image2)!!,
            itemView.findViewById(FeedIds.image3)!!
        )
        val exposureTracker = TextSizeManager()

        init {
            itemView.setOnClickListener {
                val tabItem = boundItem as? TabItem
                if (tabItem != null) {
                    listener.onItemClick(tabItem, itemView)
                }
            }
            // Size the image row so three images fit side by side at a 1.4 width/height ratio
            val imageParent = imageViews[0].parent as ViewGroup
            val layoutParams = imageParent.getLayoutParams()
            if (layoutParams != null) {
                val density = itemView.context.resources.displayMetrics.density
                // Two 12dp amounts and two 4dp amounts are subtracted before dividing by three.
                // For example, at density 2 on a 1080 px screen, 1080 minus 48 minus 16 is 1016,
                // divided by 3 gives 338.67, rounded to 339, and the height becomes 339 / 1.4 =
                // 242.14, rounded to 242.
                val itemWidth = ((GuideConfig.screenWidth() - (12 * density * 2).toInt() - (density * 4 * 2)) / 3f).roundToInt()
                layoutParams.height = (itemWidth / 1.4f).roundToInt()
                imageParent.layoutParams = layoutParams
            }
        }
    }
}
