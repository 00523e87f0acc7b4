package app.news.ui

import android.graphics.Typeface
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.appwidget.WidgetPinner
import app.debug.AppProxy
import app.download.model.ApiResult
import app.dp.news.tab.click.NewsContainerDelegate
import app.feed.list.listeners.NewsSingleFragment
import app.fragment.host.FragmentPager
import app.fragment.host.FragmentRegistry
import app.init3.AppInitCallback
import app.list.MultiItemAdapter
import app.media.ConfigItem
import app.media.MediaItem
import app.news.NewsTestServer
import app.data.model2.Triple
import app.ui.container.tab.TabContainerFragment
import com.app.apiimpl.news.ui.news.multi.NewsMultiFragment
import com.google.android.material.tabs.TabLayout
import com.vellafen.apiimpl.news.widget.NewsTabView
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    /** The tab container's local tab: its page comes from the news pages' facade. */
    class LocalTab : TabContainerFragment() {
        override fun getTabKey() = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 161)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waited for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T : Fragment> find(type: Class<T>, fragment: Fragment): T? =
        fragment.childFragmentManager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(type, it) }

    @Test
    fun theLocalNewsTabListsTheServersChannelsAndAPageOfNewsWithAdRows() {
        NewsTestServer.server.url("/")
        // the start hands the news pages' facade to the widget pinner
        AppInitCallback.StartupObserver.onChanged(true)
        assertTrue(FragmentPager.getInstance().value is WidgetPinner)
        val published = FragmentRegistry.getInstance().history.value
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        try {
            showsTheChannelsAndTheirNews(controller.get())
        } finally {
            // the pages and their observers go; the program's own page config comes back
            val fragments = controller.get().supportFragmentManager
            fragments.beginTransaction().apply { fragments.fragments.forEach { remove(it) } }.commitNow()
            published?.let { FragmentRegistry.getInstance().history.value = it }
        }
    }

    private fun showsTheChannelsAndTheirNews(activity: FragmentActivity) {
        val server = NewsTestServer.server
        // the online config's news page: a plain type, so the news server is the source
        FragmentRegistry.getInstance().history.value = ApiResult(0, "", ConfigItem("news", "").apply {
            url = AppProxy.getLsn(); title = AppProxy.getAppVersion(); summary = AppProxy.channel
            subtitle = AppProxy.getProjectId(); label = AppProxy.getAppId()
        })
        NewsTestServer.answer("getTab" to MockResponse().setBody(
            """{"data":[{"name":"Local","c":"c3","available":true},{"name":"Gone","c":"c9","available":false},{"name":"World","c":"c4","available":true}]}"""),
            "qihooApi" to MockResponse().setBody("""{"data":{"data":[{"title":"Rain"},{"title":"Sun","imageUrls":["http://127.0.0.1/s.png"]},{"title":"Wind"}]}}"""))

        val tab = LocalTab()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        // NewsFragment picks the news tab page, which lists the server's offered channels as tabs
        waitFor("the news tab page") { find(NewsMultiFragment::class.java, tab) != null }
        val tabsPage = find(NewsMultiFragment::class.java, tab)!!
        assertTrue(tabsPage.parentFragment is NewsFragment)
        val tabLayout = tabsPage.requireView().findViewById<TabLayout>(app.R.id.tabLayout)!!
        waitFor("the channel tabs") { tabLayout.tabCount == 2 }
        assertEquals(listOf("Local", "World"), (0 until 2).map { tabLayout.getTabAt(it)!!.text.toString() })
        assertTrue(generateSequence { server.takeRequest(300, TimeUnit.MILLISECONDS)?.path }.toList()
            .any { it.startsWith("/msgApi/v4?vgtype=getTab&lsn=") })

        // the current tab's list shows the page, the image row first, with an ad row after the first item
        val list = find(NewsSingleFragment::class.java, tabsPage)!!
        assertEquals(0, tabsPage.requireView().findViewById<ViewPager>(app.R.id.viewPager)!!.currentItem)
        val recycler = list.requireView().findViewById<RecyclerView>(app.R.id.recyclerView)!!
        waitFor("the news rows") { (recycler.adapter as? MultiItemAdapter)?.items?.isNotEmpty() == true }
        val items = (recycler.adapter as MultiItemAdapter).items
        // (the list's end may have asked for the next page already: it comes after the first)
        assertEquals(listOf("Sun", "Rain", "Wind"), items.filterIsInstance<MediaItem>().take(3).map { it.name })
        assertTrue(items[1] is Triple)
        // the ad row reaches its box, which asks the ad engine for an ad (none comes)
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 5000)
        assertTrue(recycler.findViewHolderForAdapterPosition(1) is NewsContainerDelegate.NewsContainerViewHolder)

        // the selected channel's title is bold, and plain again once another channel is picked
        val first = tabLayout.getTabAt(0)!!.customView as NewsTabView
        assertEquals(Typeface.BOLD, first.typeface.style)
        tabLayout.getTabAt(1)!!.select()
        assertEquals(Typeface.NORMAL, first.typeface.style)
    }
}
