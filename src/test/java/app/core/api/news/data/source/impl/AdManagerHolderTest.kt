/*
 * Tests AdManagerHolder.loadHot against the page config held in FragmentRegistry's shared history.
 * First no config is stored, then a content page is stored whose load brings back nothing. Both
 * cases must end in a failed result.
 */
package app.core.api.news.data.source.impl

import app.download.model.ApiResult
import app.fragment.host.FragmentRegistry
import app.media.ConfigItem
import app.news.cache.NewsAdLoader
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdManagerHolderTest {

    /**
     * The history belongs to a process-wide singleton, so it is cleared after each test to keep
     * the stored page from reaching other tests.
     */
    @After
    fun clearPage() = FragmentRegistry.getInstance().history.update(null)

    @Test
    fun hotNewsFailsWithoutAPageAndWhenTheContentSdkSendsNothing() = runBlocking {
        // The loader is taken from a lazy singleton, so every test in the process shares the same
        // instance.
        val loader = NewsAdLoader.instanceLazy.value
        // no page config yet
        assertEquals(1, AdManagerHolder.loadHot(loader).code)

        // a content page (type 1) with its app id: the content SDK stand-in reports no content, which is a failure
        val page = ConfigItem(ByteStringDecoder.decode(byteArrayOf(), 128), "app-id")
        // Storing the page in the shared history is what moves loadHot past the code-1 result seen
        // above.
        FragmentRegistry.getInstance().history.update(ApiResult(0, null, page))
        val result = AdManagerHolder.loadHot(loader)
        assertFalse(result.isSuccess())
        // A failed load carries no value.
        assertNull(result.value)
    }
}
