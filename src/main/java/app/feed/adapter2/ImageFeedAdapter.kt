/*
 * Shows image feed entries in a RecyclerView through the ItemViewBinder base. Each holder finds
 * its views once, when it is created. Each bind fills those views from a TabItem and stores the
 * item in boundItem, which the row's click listener reads before it calls the shared callback.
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
import app.textsize.TextSizeManager
import app.binder.ItemBinder as ItemViewBinder

class ImageFeedAdapter(val callback: OnItemClickListener) :
    ItemViewBinder<TabItem, ImageFeedAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and the parent only
        // supplies layout params.
        val view = inflater.inflate(FeedLayouts.nf__item_new_feed_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, item: TabItem) {
        // Skip holders that no longer have an adapter position
        val position = getPosition(holder)
        if (position == RecyclerView.NO_POSITION) return

        item.onBind(holder.itemView)
        // This is set on every bind that passes the position check, so a click on a recycled
        // holder reports the item it now shows.
        holder.boundItem = item
        holder.titleView.text = item.summary
        holder.fromView.text = item.titleText
        holder.dateView.text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 217)

        val thumbs = item.getItems()
        holder.imageView.setVisibility(View.VISIBLE)
        // Only the first thumbnail is shown, and the row is registered with the tracker only when
        // a thumbnail exists.
        if (thumbs.isNotEmpty()) {
            thumbs[0].bind(holder.imageView)
            holder.exposureTracker.register(holder.itemView)
        }
    }

    inner class ImageViewHolder(view: View) : FeedViewHolder(view) {
        val titleView: TextView = view.findViewById(FeedIds.title)!!
        val fromView: TextView = view.findViewById(FeedIds.`from`)!!
        val dateView: TextView = view.findViewById(FeedIds.date)!!
        val imageView: ImageView = view.findViewById(FeedIds.image1)!!
        val exposureTracker: TextSizeManager = TextSizeManager()

        init {
            view.setOnClickListener {
                (boundItem as? TabItem)?.let {
                    callback.onItemClick(it, view)
                }
            }
        }
    }
}
