package app.draw.video.holder

import com.bytedance.sdk.dp.DPWidgetDrawParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A native-ad page whose load brings no ad (the content SDK stand-in) stays without an ad and binds nothing. */
@RunWith(RobolectricTestRunner::class)
class NativeAdHolderTest {

    @Test
    fun noAdLoadedLeavesThePageUnbound() {
        val holder = NativeAdHolder(0, null, null, DPWidgetDrawParams().apply { mNativeAdCodeId = "draw-native" })

        holder.bind(3)
        ListLoadCallback(holder, 3).onDataLoaded(emptyList())

        assertNull(holder.adItem)
        assertEquals(-1, holder.boundPosition)
    }
}
