package app.ad.cpu.feed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentFeedTest {

    @Test
    fun channelsAreFixedAndEachContentSdkAnswerGoesToTheOldestWaitingPage() {
        val context: Context = RuntimeEnvironment.getApplication()
        val feed = AdManagerHolder("1057", context, "app-id")
        // the channel list: twelve channels, ids as the provider gives them
        val channels = feed.fetchItems().blockingFirst()
        assertEquals(12, channels.size)
        assertEquals("1022", channels[0].code)

        // the content SDK stand-in answers each load with an error at once, before the page's request is queued
        val first = feed.fetchPage(1, 10).test()
        first.assertNoValues().assertNoErrors()
        assertEquals(1, feed.lazyRequester.value.pendingRequests.size)
        // the next answer goes to the page that has waited longest
        val second = feed.fetchPage(2, 10).test()
        first.assertError(BaiduAdException::class.java)
        second.assertNoValues().assertNoErrors()
    }
}
