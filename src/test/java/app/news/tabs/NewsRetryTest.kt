/*
 * Drives the news tab page through two failed loads and their retries under Robolectric, with
 * NewsTestServer answering the channel list call ("getTab") and the news call ("qihooApi"). The
 * test publishes a news page config in FragmentRegistry's history and hosts NewsMultiFragment in a
 * plain FragmentActivity. Each step queues the next answers, clicks the retry view that is
 * showing, and polls the main looper until the expected view state appears. The finally block
 * removes the fragments and restores the earlier config.
 */
package app.news.tabs

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.debug.AppProxy
import app.download.model.ApiResult
import app.feed.list.listeners.NewsSingleFragment
import app.fragment.host.FragmentRegistry
import app.list.MultiItemAdapter
import app.media.ConfigItem
import app.media.MediaItem
import app.news.NewsTestServer
import com.app.apiimpl.news.ui.news.multi.NewsMultiFragment
import com.google.android.material.tabs.TabLayout
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsRetryTest {

    /**
     * Polls the condition and idles the main looper between checks, so posted UI work and LiveData
     * deliveries run. The 20 ms sleep leaves time for the network threads. Once 10 seconds pass
     * without the condition holding, the assertion fails with "waited for <what>".
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waited for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aFailedChannelListAndAFailedNewsPageEachShowTheirRetryWhichLoadsAgain() {
        // Asking the mock server for a URL makes sure it is started before the page makes its
        // first request.
        NewsTestServer.server.url("/")
        // Kept so the finally block can put the program's own config back. If it is null, the
        // test's config stays published.
        val published = FragmentRegistry.getInstance().history.value
        FragmentRegistry.getInstance().history.value = ApiResult(0, "", ConfigItem("news", "").apply {
            url = AppProxy.getLsn(); title = AppProxy.getAppVersion(); summary = AppProxy.channel
            subtitle = AppProxy.getProjectId(); label = AppProxy.getAppId()
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        try {
            // the channel list fails: the tab page shows its retry button
            NewsTestServer.answer("getTab" to MockResponse().setResponseCode(500))
            val page = NewsMultiFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            // The `!!` fails the test at once if the page's layout has no retry button.
            val retry = page.requireView().findViewById<View>(app.R.id.retryButton)!!
            waitFor("the tab page's retry") { retry.visibility == View.VISIBLE }

            // retry: the channels come, and the first channel's news fail: its list shows its retry box
            NewsTestServer.answer("getTab" to MockResponse().setBody("""{"data":[{"name":"Local","c":"c3","available":true}]}"""),
                "qihooApi" to MockResponse().setResponseCode(500))
            // The answers are queued before the click because the retry requests the channels
            // again straight away.
            retry.performClick()
            val tabs = page.requireView().findViewById<TabLayout>(app.R.id.tabLayout)!!
            waitFor("the channel tab") { tabs.tabCount == 1 }
            // The retry button hides only after the channels have arrived, so this check comes
            // after the tab wait.
            assertEquals(View.GONE, retry.visibility)
            // The first NewsSingleFragment child is the list of the first, and here only, channel.
            val list = page.childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>().first()
            val error = list.requireView().findViewById<View>(app.R.id.errorContainer)!!
            waitFor("the list's retry") { error.visibility == View.VISIBLE }

            // retry: the news come
            NewsTestServer.answer("qihooApi" to MockResponse().setBody("""{"data":{"data":[{"title":"Rain"}]}}"""))
            // The error container itself takes the click and loads the page again.
            error.performClick()
            val recycler = list.requireView().findViewById<RecyclerView>(app.R.id.recyclerView)!!
            // `as?` and `?.` keep the poll returning false, rather than throwing, until the
            // adapter is set.
            waitFor("the news rows") { (recycler.adapter as? MultiItemAdapter)?.items?.isNotEmpty() == true }
            assertEquals("Rain", (recycler.adapter as MultiItemAdapter).items.filterIsInstance<MediaItem>().first().name)
            assertEquals(View.GONE, error.visibility)
        } finally {
            val fragments = activity.supportFragmentManager
            // All fragments are removed in one synchronous commit, so their observers are gone
            // before the shared config changes.
            fragments.beginTransaction().apply { fragments.fragments.forEach { remove(it) } }.commitNow()
            published?.let { FragmentRegistry.getInstance().history.value = it }
        }
    }
}
