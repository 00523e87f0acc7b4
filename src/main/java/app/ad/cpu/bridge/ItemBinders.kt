package app.ad.cpu.bridge

import ad.template.media.ImageTextAdTemplate
import ad.template.media.MediaAdTemplate
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.ad.event.dispatch.handler.AdReportConsumer
import app.ad.event.dispatch.handler.click.Renderer
import app.ad.render.FallbackRenderer
import app.data.model2.Triple
import app.dp.news.tab.click.NewsAdAdapter
import app.dp.news.tab.click.NewsContainerDelegate
import app.dp.news.tab.click.NewsImage3Adapter
import app.dp.news.tab.click.NewsImageAdapter
import app.dp.news.tab.click.NewsItemDelegate
import app.dp.news.tab.click.NewsVideoDelegate
import app.list.MultiItemAdapter
import app.media.MediaItem
import app.media.MediaPresenter
import kotlin.random.Random

/** The row binders of the content lists (news rows and ad rows) and the rules for their items. */
object ItemBinders {

    /**
     * The news rows (app/dp/news/tab/click), each item by its display type: 3 a video, 4 a content ad, 1 pictures
     * (three or more in a row of three), else text. [label] names the page to the item's view consumer.
     */
    private fun registerNewsRows(adapter: MultiItemAdapter, label: String) {
        adapter.register(MediaItem::class).to(
            NewsItemDelegate(label), NewsImageAdapter(label), NewsImage3Adapter(label),
            NewsVideoDelegate(label), NewsAdAdapter(label)
        ).withLinker { _, item ->
            when {
                item.type == 3 -> 3
                item.type == 4 -> 4
                item.type == 1 && (item.tags?.size ?: 0) >= 3 -> 2
                item.type == 1 -> 1
                else -> 0
            }
        }
    }

    /** The news rows of the page with this address. */
    fun registerUrlBinders(activity: Activity, adapter: MultiItemAdapter, url: String) {
        registerNewsRows(adapter, url)
    }

    /** The page's news rows (unless its address named them) and its ad rows (the program's ad boxes: [NewsContainerDelegate] for its ad items). */
    fun registerSourceBinders(activity: Activity, adapter: MultiItemAdapter, dataSource: MediaPresenter?) {
        if (adapter.types.firstIndexOf(MediaItem::class.java) < 0) registerNewsRows(adapter, activity.javaClass.name)
        adapter.register(Triple::class.java, NewsContainerDelegate(activity as LifecycleOwner, AdReportConsumer.INSTANCE))
    }

    /** The items of type 1 first, each group in its order. */
    @JvmStatic
    fun moveTypeOneToFront(list: List<MediaItem>): List<MediaItem> = list.sortedBy { if (it.type == 1) 0 else 1 }

    /** The template of a new ad row, one of the two (image-text or media) at random. */
    @JvmStatic
    fun createRandomBinder(): Renderer = if (Random.nextInt(2) == 0) ImageTextAdTemplate() else MediaAdTemplate()

    /** The other renderer of a new ad row: the plain one, the ad's own view. */
    @JvmStatic
    fun createDecoration(): Renderer = FallbackRenderer()
}
