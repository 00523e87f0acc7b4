/*
 * Robolectric tests of the news feed pages: how a tab's injector wires a NewsFeedFragment's source
 * and presenter, and how TabListAdapter picks one of five row binders for each item through
 * ViewTypeFactory and FeedBinderSelector. JUnit makes a new instance for each test, so each test
 * gets its own activity.
 */
package app.ads.api

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.android.context.ext.ownerOf
import app.feed.adapter2.FeedAdBinder
import app.feed.adapter2.FeedAdapter
import app.feed.adapter2.FeedBinderSelector
import app.feed.adapter2.FeedMultiImageBinder
import app.feed.adapter2.ImageFeedAdapter
import app.feed.adapter2.OnItemClickListener
import app.feed.adapter2.VideoFeedAdapter
import app.feed.adapter2.ViewTypeFactory
import app.tab.TabListAdapter
import com.drakeet.multitype.ItemViewDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class NewsFeedPagesTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun aTabsInjectionGivesItsListTheTabsSourceAndTheHostedPageStopsAtItsHiddenSetupLog() {
        // a plain news tab, as PagerAdapter binds it: the feed client's source for the tab's key
        val page = NewsFeedFragment()
        // Binding with a NewsRequest for key "7" makes the factory's MessagePresenter use a
        // RemoteListingSource with that key as accountId.
        ViewBinder(NewsRequest("7", activity.ownerOf()), Module(), null).bind(page)
        assertEquals("7", (page.factory.create(MessagePresenter::class.java).source as RemoteListingSource).accountId)
        assertTrue(page.presenter is NewsPresenter)
        // a content-ad tab with event tracking: the content SDK's source for its slot and app id
        val adPage = NewsFeedFragment()
        // A PageRequest gives the content-ad page an AdManagerHolder with the request's slot
        // "1022" and app id "app", and an EventTracker presenter.
        ConfigHolder(PageRequest("1022", activity.ownerOf(), "app"), AdFactory(), null).bind(adPage)
        val source = adPage.factory.create(MessagePresenter::class.java).source as app.ad.cpu.feed.AdManagerHolder
        assertEquals(listOf("1022", "app"), listOf(source.slotId, source.appId))
        assertTrue(adPage.presenter is EventTracker)
        // hosted, the injected page skips its own wiring and stops at setupViews' hidden log message
        val error = assertThrows(Throwable::class.java) {
            // commitNow runs the page's view setup at once, so the failure is thrown inside this
            // call.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        // The index error may arrive wrapped, so the whole cause chain is searched.
        assertTrue(generateSequence(error) { it.cause }.any { it is ArrayIndexOutOfBoundsException })
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theListPicksEachItemsRowByItsFooterOrImageCountAndHandsClicksOn() {
        val clicked = mutableListOf<TabItem>()
        val listener = object : OnItemClickListener {
            override fun onItemClick(item: TabItem, view: View) {
                clicked.add(item)
            }
        }
        // the rows as NewsFeedFragment.setupViews registers them
        val adapter = TabListAdapter()
        // All five binders serve TabItem, and the linker maps each item to the class of one of
        // them.
        adapter.register(TabItem::class).to(
            FeedAdapter(listener), FeedMultiImageBinder(listener), VideoFeedAdapter(listener),
            ImageFeedAdapter(listener), FeedAdBinder(listener)
        ).withKotlinClassLinker(ViewTypeFactory(FeedBinderSelector()) as (Int, TabItem) -> KClass<out ItemViewDelegate<TabItem, *>>)
        // The selector keys on the footer text (content) and the image count (tags); the tag
        // entries only need to exist.
        fun item(title: String, footer: String, images: Int) = ItemListModel("news", FeedItem().apply {
            this.title = title
            author = "source"
            content = footer
            tags = List(images) { "file:///none/$it.png" }
        })
        val multi = item("two images", "", 2)
        // The ad and video items differ only in their footer strings, which send them to the ad
        // row and the video row.
        val ad = item("ad", o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 223), 1)
        val video = item("video", o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 103), 1)
        adapter.submitList(listOf(multi, ad, video))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // A 1080 by 5000 box fits all three rows; exact measure specs and an explicit layout
        // create their view holders without waiting for a frame.
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 5000) })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)

        val rows = (0..2).map { list.findViewHolderForAdapterPosition(it)!! }
        assertTrue(rows[0] is FeedMultiImageBinder.MultiImageViewHolder)
        assertTrue(rows[1] is FeedAdBinder.FeedAdViewHolder)
        assertTrue(rows[2] is VideoFeedAdapter.VideoViewHolder)
        val multiRow = rows[0] as FeedMultiImageBinder.MultiImageViewHolder
        assertEquals("two images", multiRow.titleView.text.toString())
        // the third image box hides when the item has two images
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE), multiRow.imageViews.map { it.visibility })
        assertEquals("video", (rows[2].itemView.findViewById<TextView>(FeedIds.title)!!).text.toString())
        // The listener must get the same item object that was submitted.
        rows[1].itemView.performClick()
        assertSame(ad, clicked.single())
    }
}
