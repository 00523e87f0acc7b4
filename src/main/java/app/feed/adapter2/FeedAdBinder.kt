/*
 * Inflates the ad row layout and fills a FeedAdViewHolder from a TabItem. The item's summary goes
 * to the title, two fixed decoded strings go to the source and date fields, and only the first
 * image is bound. Binding stores the item on the holder. The row's click handler reads that stored
 * item to notify the listener, so a click does nothing until a bind has run.
 */
package app.feed.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.codec.StringDecoder
import app.ads.api.FeedIds
import app.ads.api.FeedLayouts
import app.ads.api.TabItem
import app.binder.ItemBinder
import strings.StringTables

class FeedAdBinder(
    val listener: OnItemClickListener
) : ItemBinder<TabItem, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return FeedAdViewHolder(inflater.inflate(FeedLayouts.nf__item_new_feed_ad, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: TabItem) {
        val viewHolder = holder as FeedAdViewHolder
        val tabItem = item
        // A position of -1 means the holder is not placed in the list, so binding stops before any
        // view is touched.
        getPosition(viewHolder).takeIf { it != -1 } ?: return
        tabItem.onBind(viewHolder.itemView)
        viewHolder.boundItem = tabItem
        viewHolder.titleView.text = tabItem.summary
        viewHolder.fromView.text = StringTables.decode(byteArrayOf(), 166)
        viewHolder.dateView.text = StringDecoder.decode(byteArrayOf(), 159)
        val images = tabItem.getItems()
        // The image view is shown even when the item has no images, and only the first image is
        // bound when one exists.
        viewHolder.imageView.visibility = View.VISIBLE
        if (images.isNotEmpty()) {
            images[0].bind(viewHolder.imageView)
        }
    }

    inner class FeedAdViewHolder(itemView: View) : FeedViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(FeedIds.title)!!
        val fromView: TextView = itemView.findViewById(FeedIds.from)!!
        val dateView: TextView = itemView.findViewById(FeedIds.date)!!
        val imageView: ImageView = itemView.findViewById(FeedIds.image1)!!

        init {
            itemView.setOnClickListener {
                val tabItem = boundItem as? TabItem
                if (tabItem != null) {
                    listener.onItemClick(tabItem, itemView)
                }
            }
        }
    }
}
