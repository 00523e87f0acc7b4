/*
 * Tests DrawPageCallback.getPlayType against lists held on DrawFeedFragment. It uses the
 * fragment's cached videos, its preload item and its online items. It also checks the menu
 * handler's dislike on a two-page adapter.
 */
package app.draw.video.holder

import app.model.FeedItem
import com.bytedance.sdk.dp.core.view.VerticalViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The page callback's play type order, and the menu's dislike dropping the current page. */
@RunWith(RobolectricTestRunner::class)
class DrawPageCallbackTest {

    @Test
    fun playTypeChecksExternalThenCacheThenPreloadThenOnline() {
        val fragment = DrawFeedFragment()
        val callback = DrawPageCallback(fragment)
        val cached = FeedItem()
        val preload = FeedItem()
        val listed = FeedItem()
        // Fills the three fragment fields that getPlayType consults.
        fragment.cacheVideos.add(cached)
        fragment.preloadItem = preload
        fragment.onlineItems = listOf(listed)

        // An ad item gives "other" before any list is checked.
        assertEquals("other", callback.getPlayType(FeedItem().apply { ad = true }))
        // The same cached item gives "outside_video" while external is true and "cache_video" once
        // it is false.
        assertEquals("outside_video", callback.getPlayType(cached.apply { external = true }))
        assertEquals("cache_video", callback.getPlayType(cached.apply { external = false }))
        assertEquals("preload_video", callback.getPlayType(preload))
        // An item found in no list gives "online_video".
        assertEquals("online_video", callback.getPlayType(FeedItem()))
        // An item in onlineItems gives "outside_video".
        assertEquals("outside_video", callback.getPlayType(listed))
    }

    @Test
    fun dislikeOfAnAdDropsOnlyTheCurrentPage() {
        val context = RuntimeEnvironment.getApplication()
        val fragment = DrawFeedFragment()
        fragment.viewPager = VerticalViewPager(context, null).apply { ooO00oO(1, false) }
        fragment.pagerAdapter = DrawPageAdapter(context, emptyMap())
        val kept = FeedItem()
        // The kept item is at index 0 and the ad item at index 1.
        fragment.pagerAdapter.setItems(listOf(kept, FeedItem().apply { ad = true }), null)

        // The handler wraps the callback; the test calls its member a with "dislike" and then
        // checks the adapter.
        MenuActionHandler(DrawPageCallback(fragment)).a("dislike")

        // One page is left, it is the kept item, and one placeholder has been recorded.
        assertEquals(1, fragment.pagerAdapter.o000Oo00())
        assertEquals(kept, fragment.pagerAdapter.oOooOooo(0))
        assertEquals(1, fragment.pagerAdapter.placeholders.size)
    }
}
