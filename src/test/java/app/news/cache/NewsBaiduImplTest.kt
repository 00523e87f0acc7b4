/*
 * Checks NewsBaiduImpl in three ways: as the news source the load manager uses for a content page,
 * as a per-channel list cache, and for its fixed channel lists. Every test changes the shared
 * FragmentRegistry singleton. setUp keeps the published config so tearDown can restore it and turn
 * caching back on.
 */
package app.news.cache

import app.download.model.ApiResult
import app.fragment.host.FragmentRegistry
import app.media.ConfigItem
import app.media.MediaItem
import app.news.manager.NewsLoadManager
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsBaiduImplTest {

    private var published: ApiResult<ConfigItem>? = null

    @Before
    fun setUp() {
        published = FragmentRegistry.getInstance().history.value
    }

    @After
    fun tearDown() {
        FragmentRegistry.getInstance().history.value = published
        FragmentRegistry.getInstance().cacheEnabled = true
    }

    /**
     * Publishes a result with code 0 holding a ConfigItem with the given app id, in the form the
     * published config takes.
     */
    private fun page(appId: String) = FragmentRegistry.getInstance().history.setValue(
        ApiResult(0, "", ConfigItem(ByteStringDecoder.decode(byteArrayOf(), 128), appId)))

    @Test
    fun aContentPagesNewsComeFromTheContentSdkWhichReportsAnError() = runBlocking {
        // a content page (type 1) with its app id: the load manager picks the content source
        page("app-id")
        val manager = NewsLoadManager.getInstance()
        // With that config published, the manager's repository is a NewsBaiduImpl.
        assertTrue(manager.repository is NewsBaiduImpl)
        // Asks for page 1 of channel 1022; only the failure of the result is checked.
        val result = manager.loadNews("1022", 1)
        assertFalse(result.isSuccess())
        // nothing came, so nothing is kept for the channel
        assertNull(manager.repository.loadChannels("1022"))
        // without an app id the SDK isn't asked
        page("")
        assertFalse(manager.loadNews(null, 2).isSuccess())
    }

    @Test
    fun aListIsKeptForItsChannelOnlyWhileCachingIsOn() = runBlocking {
        val source = NewsBaiduImpl.instanceLazy.value
        val news = listOf(MediaItem())
        assertTrue(source.saveNewsList("c1", news))
        // The same list instance comes back, so the cache keeps the reference it was given.
        assertSame(news, source.loadChannels("c1"))
        FragmentRegistry.getInstance().cacheEnabled = false
        // With caching off, a read returns null even for a channel saved earlier, and a save
        // returns false.
        assertNull(source.loadChannels("c1"))
        assertFalse(source.saveNewsList("c2", news))
    }

    @Test
    fun theChannelListsHaveTwelveChannelsForTypeZeroEightForTypeTwoAndNoneElse() = runBlocking {
        val source = NewsBaiduImpl.instanceLazy.value
        // The map keeps the order 0, 2, 1, so the expected list pairs type 0 with 12 channels,
        // type 2 with 8 and type 1 with none.
        assertEquals(listOf(12, 8, 0), listOf(0, 2, 1).map { source.loadHotList(it).value!!.size })
    }
}
