/*
 * Covers the hot news list. HotNewsActivity, given a content page in FragmentRegistry's history,
 * must end showing its empty view with refreshing stopped. NewsViewModel.insertItems must place ad
 * rows (Triple) by the registry's preloadCount and cacheSize. The registry is a process-wide
 * singleton, so its page is cleared after each test.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.os.Looper
import android.view.View
import app.R
import app.download.model.ApiResult
import app.fragment.host.FragmentRegistry
import app.hot.input.listener.NewsViewModel
import app.media.ConfigItem
import app.media.MediaItem
import app.data.model2.Triple
import app.util.text.codec.bytes.ByteStringDecoder
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import news.data.NewsRepositoryHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotNewsActivityTest {

    @After
    fun clearPage() = FragmentRegistry.getInstance().history.update(null)

    @Test
    fun theHotNewsListAsksTheContentSdkAndShowsItsEmptyViewWhenNothingComes() {
        // a content page (type 1) with its placement: the content SDK stand-in reports an error
        val page = ConfigItem(ByteStringDecoder.decode(byteArrayOf(), 128), "app-id").apply { label = "placement" }
        FragmentRegistry.getInstance().history.update(ApiResult(0, null, page))
        // The content page set just above is read by the activity once it starts.
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java).setup().get()
        val empty = activity.findViewById<View>(R.id.emptyView)!!
        // Loading finishes off the main thread, so this polls up to 100 times, 20 ms apart, idling
        // the main looper until the empty view shows.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (empty.visibility == View.VISIBLE) break
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, empty.visibility)
        assertFalse(activity.findViewById<XSwipeRefreshLayout>(R.id.refreshLayout)!!.isRefreshing)
    }

    @Test
    fun adRowsGoAfterThePreloadCountFirstThenAfterEveryCacheSizeItems() {
        val registry = FragmentRegistry.getInstance()
        registry.preloadCount = 1
        registry.cacheSize = 3
        val news = List(5) { MediaItem() }
        // Trace with preloadCount 1 and cacheSize 3 over 5 items: news0, ad, news1, news2, news3,
        // ad, news4. That gives 7 rows with ads at 1 and 5.
        val rows = NewsViewModel(NewsRepositoryHolder()).insertItems(true, news)
        assertEquals(7, rows.size)
        assertEquals(listOf(1, 5), rows.indices.filter { rows[it] is Triple })
        // The news items keep their order between the ad rows.
        assertTrue(rows.filter { it is MediaItem } == news)
    }
}
