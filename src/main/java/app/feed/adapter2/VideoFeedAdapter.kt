/*
 * Shows video feed entries in a RecyclerView through the ItemViewBinder base. It works like the
 * image binder but uses its own layout and fills the date view from the item's label. Views are
 * looked up once, when the holder is created, and each bind refreshes them and records the item
 * for the click listener.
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

class VideoFeedAdapter(val callback: OnItemClickListener) :
    ItemViewBinder<TabItem, VideoFeedAdapter.VideoViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VideoViewHolder {
        val view = inflater.inflate(FeedLayouts.nf__item_new_feed_video, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, item: TabItem) {
        // Skip holders that no longer have an adapter position
        val position = getPosition(holder)
        if (position == RecyclerView.NO_POSITION) return

        // The item is handed the row view first, before this binder writes its own texts and
        // thumbnail.
        item.onBind(holder.itemView)
        holder.boundItem = item
        holder.titleView.text = item.summary
        holder.fromView.text = item.titleText
        holder.dateView.text = item.label

        val thumbs = item.getItems()
        holder.imageView.setVisibility(View.VISIBLE)
        if (thumbs.isNotEmpty()) {
            thumbs[0].bind(holder.imageView)
            holder.exposureTracker.register(holder.itemView)
        }
    }

    inner class VideoViewHolder(view: View) : FeedViewHolder(view) {
        /**
         * Each lookup uses !!, so a layout without one of these ids throws when the holder is
         * built.
         */
        val titleView: TextView = view.findViewById(FeedIds.title)!!
        val fromView: TextView = view.findViewById(FeedIds.`from`)!!
        val dateView: TextView = view.findViewById(FeedIds.date)!!
        val imageView: ImageView = view.findViewById(FeedIds.image1)!!
        val exposureTracker: TextSizeManager = TextSizeManager()

        init {
            // This listener is installed once per holder. It reads boundItem at click time and
            // does nothing if no TabItem has been bound yet.
            view.setOnClickListener {
                (boundItem as? TabItem)?.let {
                    callback.onItemClick(it, view)
                }
            }
        }
    }
}
