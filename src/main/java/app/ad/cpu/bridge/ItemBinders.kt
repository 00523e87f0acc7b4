package app.ad.cpu.bridge

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.MultiItemAdapter
import app.media.MediaItem
import app.media.MediaPresenter
import app.news.impl.ui.item.AdFeedItem
import com.drakeet.multitype.ItemViewBinder
import kotlin.random.Random

/** The row binders of the content lists (news rows and ad rows) and the rules for their items. */
object ItemBinders {

    /** A news row: the item's title; a click opens it through the page's presenter, if the page has one. */
    class NewsRowBinder(private val presenter: () -> MediaPresenter?) : ItemViewBinder<MediaItem, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: MediaItem) {
            (holder.itemView as TextView).text = item.name ?: item.title
            holder.itemView.setOnClickListener { presenter()?.openItem(it.context, item) }
        }
    }

    /** An ad row: an empty box that the ad engine fills when an ad of its placement is shown. */
    class AdRowBinder : ItemViewBinder<AdFeedItem, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdFeedItem) {
            holder.itemView.tag = item.placement
        }
    }

    /** The news rows of the page with this address. */
    fun registerUrlBinders(activity: Activity, adapter: MultiItemAdapter, url: String) {
        adapter.register(MediaItem::class.java, NewsRowBinder { null })
    }

    /** The page's rows opened through its presenter, and its ad rows. */
    fun registerSourceBinders(activity: Activity, adapter: MultiItemAdapter, dataSource: MediaPresenter?) {
        adapter.register(MediaItem::class.java, NewsRowBinder { dataSource })
        adapter.register(AdFeedItem::class.java, AdRowBinder())
    }

    /** The items of type 1 first, each group in its order. */
    @JvmStatic
    fun moveTypeOneToFront(list: List<MediaItem>): List<MediaItem> = list.sortedBy { if (it.type == 1) 0 else 1 }

    /** The template of a new ad row, one of the two (image-text or media) at random. */
    @JvmStatic
    fun createRandomBinder(): Int = Random.nextInt(2)

    /** The style of a new ad row: the plain one. */
    @JvmStatic
    fun createDecoration(): Int = 0
}
