/*
 * Works with DrawPageAdapter and DrawFeedFragment directly. The tests set their fields by hand
 * instead of running a fragment lifecycle. They read page counts, view types and created holders
 * through the adapter's members as named.
 */
package app.draw.video.holder

import android.widget.FrameLayout
import app.model.FeedItem
import com.bytedance.sdk.dp.DPWidgetDrawParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The draw pages' adapter: a load that brings nothing, the native-ad page with no ad, the page types. */
@RunWith(RobolectricTestRunner::class)
class DrawPageAdapterTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun emptyLoadLeavesNoPagesAndTheNativeAdPageUnbound() {
        // pendingRequest starts non-null so the test can see that the empty load clears it.
        val fragment = DrawFeedFragment().apply { pendingRequest = Any() }
        val adapter = DrawPageAdapter(context, emptyMap())
        adapter.drawParams = DPWidgetDrawParams().apply { mNativeAdCodeId = "draw-native" }
        fragment.pagerAdapter = adapter

        // The runnable is built over the fragment and handed to setItems with the empty list.
        adapter.setItems(emptyList(), DrawFeedFragment.ItemsRunnable(fragment))

        assertNull(fragment.pendingRequest)
        // With no items, o000Oo00 returns 0 and removeItem(0) returns null.
        assertEquals(0, adapter.o000Oo00())
        assertNull(adapter.removeItem(0))
        assertTrue(adapter.placeholders.isEmpty())
        // View type 2003 creates a NativeAdHolder.
        val adPage = adapter.oOO00O(FrameLayout(context), 2003, 0) as NativeAdHolder
        adPage.bind(0)
        // An empty ad list leaves the holder with no ad item and a bound position of -1, even
        // after bind(0).
        ListLoadCallback(adPage, 0).onDataLoaded(emptyList())
        assertNull(adPage.adItem)
        assertEquals(-1, adPage.boundPosition)
    }

    @Test
    fun pageTypeFollowsTheItemAndTheAdSlot() {
        val adapter = DrawPageAdapter(context, emptyMap())
        val ad = FeedItem().apply { this.ad = true }
        adapter.setItems(listOf(WorkRequest(), BannerItem(), ad, FeedItem().apply { live = true }, FeedItem()), null)

        // Types in order: 2000, 2001 and 2002 for the WorkRequest, the BannerItem and the ad item,
        // 1001 for the live item and 1000 for a plain item.
        assertEquals(listOf(2000, 2001, 2002, 1001, 1000), (0..4).map { adapter.ooOO000o(it) })
        adapter.drawParams = DPWidgetDrawParams().apply { mNativeAdCodeId = "draw-native" }
        // Once a native ad code id is set, the ad slot's type changes from 2002 to 2003.
        assertEquals(2003, adapter.ooOO000o(2))
        // Type 1000 creates a DrawVideoHolder.
        assertTrue(adapter.oOO00O(FrameLayout(context), 1000, 4) is DrawVideoHolder)
    }
}
