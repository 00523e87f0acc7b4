/*
 * Builds the hot-news list the way the page does, using MultiItemAdapter plus the binders that
 * ItemBinders registers. The test fills the list with items of four types and checks that each row
 * uses the binding class for its type and tag count. It then checks two behaviours: a title click
 * sends an ACTION_VIEW intent for the item's URL, and a click on the ad row's box hides that row's
 * views after the list is laid out again.
 */
package app.dp.news.tab.click

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.cpu.bridge.ItemBinders
import app.dp.news.tab.binding.CleanFragmentHost
import app.dp.news.tab.binding.NewsItemBinding
import app.list.MultiItemAdapter
import app.media.MediaItem
import app.news.cache.News360Impl
import app.ui.binding.NewsAdItemBinding
import app.ui.binding.NewsImage3Binding
import app.ui.binding.NewsImageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsRowsTest {

    /**
     * extra holds the URL that a title click opens, and artist is "by " plus the name, which the
     * image row shows.
     */
    private fun item(type: Int, name: String, tags: List<String>? = null) = MediaItem().apply {
        this.type = type; this.name = name; this.artist = "by $name"; this.tags = tags; extra = "http://127.0.0.1/$name"
        viewBundle = News360Impl.NewsItemBinder(this)
    }

    /**
     * Binds the row's item view to get its data binding; this needs the view holder at that
     * position to exist.
     */
    private fun binding(list: RecyclerView, position: Int): ViewDataBinding =
        DataBindingUtil.bind<ViewDataBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!

    @Test
    fun theHotNewsListShowsEachItemInTheRowOfItsTypeAndATitleClickOpensItsPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the adapter as the hot-news page builds it
        val adapter = MultiItemAdapter()
        // Both binder sets are registered on one adapter, which chooses the row layout per item.
        ItemBinders.registerUrlBinders(activity, adapter, "hot")
        ItemBinders.registerSourceBinders(activity, adapter, null)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        val ad = item(4, "Ad", listOf("http://127.0.0.1/icon.png"))
        // Types 0, 1, 1, 3 and 4. The two type-1 items differ only in tag count: one tag gives
        // NewsImageBinding, three tags give NewsImage3Binding.
        adapter.items = listOf(item(0, "Text"), item(1, "One", listOf("a")), item(1, "Three", listOf("a", "b", "c")),
            item(3, "Video", listOf("t")), ad)
        // A fixed 1080 by 10000 layout makes room for all five rows, so
        // findViewHolderForAdapterPosition finds each one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 10000)
        val rows = (0 until 5).map { binding(list, it) }
        assertEquals(listOf(NewsItemBinding::class.java, NewsImageBinding::class.java, NewsImage3Binding::class.java,
            CleanFragmentHost::class.java, NewsAdItemBinding::class.java), rows.map { it.javaClass })
        assertEquals("Text", (rows[0] as NewsItemBinding).title.text.toString())
        assertEquals("by One", (rows[1] as NewsImageBinding).tvArtist.text.toString())
        // The three-image row shows its badge.
        assertEquals(View.VISIBLE, (rows[2] as NewsImage3Binding).linearBadgeExample.visibility)
        assertEquals("Video", (rows[3] as CleanFragmentHost).title.text.toString())

        // a title click opens the item's page
        (rows[0] as NewsItemBinding).title.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The opened intent's data is the item's extra URL.
        assertEquals("http://127.0.0.1/Text", opened.dataString)

        // the content ad row shows its views until its box is clicked, then hides them
        val adRow = rows[4] as NewsAdItemBinding
        assertEquals(View.VISIBLE, adRow.title.visibility)
        adRow.container.performClick()
        // Measuring and laying out again makes the adapter rebind the ad row with its new state.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 10000)
        // After the click the item's visible flag is true, while its row's container and title are
        // GONE.
        assertTrue(ad.visible)
        val hidden = binding(list, 4) as NewsAdItemBinding
        assertEquals(View.GONE, hidden.container.visibility)
        assertEquals(View.GONE, hidden.title.visibility)
    }
}
