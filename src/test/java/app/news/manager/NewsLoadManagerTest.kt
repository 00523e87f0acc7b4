package app.news.manager

import app.debug.AppProxy
import app.download.model.ApiResult
import app.fragment.host.FragmentRegistry
import app.fragment.util.PrefsHelper
import app.media.ConfigItem
import app.news.NewsTestServer
import app.news.cache.News360Impl
import app.news.cache.News360WriteToCache
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsLoadManagerTest {

    private var published: ApiResult<ConfigItem>? = null

    @After
    fun tearDown() {
        published?.let { FragmentRegistry.getInstance().history.value = it }
    }

    @Before
    fun setUp() {
        server.url("/")
        published = FragmentRegistry.getInstance().history.value
        // The online config's news page with the app's ids, as the config observer hands it on (a plain type: the news
        // server's source)
        FragmentRegistry.getInstance().history.value = ApiResult(0, "", ConfigItem("news", "").apply {
            url = AppProxy.getLsn(); title = AppProxy.getAppVersion(); summary = AppProxy.channel
            subtitle = AppProxy.getProjectId(); label = AppProxy.getAppId()
        })
    }

    private val server get() = NewsTestServer.server

    /** The paths of the requests that reached the news server since the last call (other tests' late ones too). */
    private fun paths(): List<String> = generateSequence { server.takeRequest(300, TimeUnit.MILLISECONDS)?.path }.toList()

    @Test
    fun aFirstPageComesFromTheNewsServerAndIsKeptInTheCacheFolder() = runBlocking {
        NewsTestServer.answer("getMsg" to MockResponse().setBody(
            """{"data":{"data":[{"title":"Rain","from":"Daily","timestamp":"9:00","imageUrls":["http://127.0.0.1/a.png"],"url":"http://127.0.0.1/n1"},
               {"title":"Sun","from":"Weekly"}]}}"""))
        val result = NewsLoadManager.getInstance().loadNews("c7", 1)

        assertTrue(result.isSuccess())
        assertEquals(listOf("Rain", "Sun"), result.value!!.map { it.name })
        assertEquals(listOf(1, 0), result.value!!.map { it.type })
        assertTrue(paths().any { it.startsWith("/msgApi/v4?vgtype=getMsg&") && it.contains("&ctype=c7&") })
        // the first page was written to the app's cache folder under its channel (reading it back stops at
        // FileUtils.readText's hidden charset name)
        assertTrue(News360Impl.instance.value.getCacheFile("c7").readText().contains("\"name\":\"Rain\""))
    }

    @Test
    fun anEmptyListOrAFailedCallIsAnError() = runBlocking {
        NewsTestServer.answer("getMsg" to MockResponse().setBody("""{"data":{"data":[]}}"""),
            "qihooApi" to MockResponse().setResponseCode(500))
        assertFalse(NewsLoadManager.getInstance().loadNews("c8", 2).isSuccess())
        assertFalse(NewsLoadManager.getInstance().loadNews(null, 2).isSuccess())
        assertTrue(paths().any { it.startsWith("/qihooApi/v4?lsn=") })
    }

    @Test
    fun theCacheManagerKeepsTheFirstOfferedTabAndItsNewsUntilTheyGoStale() {
        NewsTestServer.answer(
            "getTab" to MockResponse().setBody(
                """{"data":[{"name":"Hidden","c":"c0","available":false},{"name":"Local","c":"c3","available":true}]}"""),
            "getMsg" to MockResponse().setBody("""{"data":{"data":[{"title":"Fair"}]}}"""))
        val manager = NewsCacheManager()
        assertTrue(load(manager))
        assertEquals(listOf("Local"), manager.cachedTabs!!.map { it.key })
        assertEquals("c3", manager.currentTab)
        assertEquals(listOf("Fair"), manager.cachedNews!!.map { it.name })
        assertTrue(paths().any { it.startsWith("/msgApi/v4?vgtype=getMsg&") && it.contains("&ctype=c3&") })
        // still fresh: nothing is asked again and the kept news stay
        val kept = manager.cachedNews
        assertFalse(load(manager))
        assertTrue(kept === manager.cachedNews)

        // gone stale (the time of the last caching is a hidden key): the tabs and news are asked again
        PrefsHelper.put(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 78), 0L)
        NewsTestServer.answer(
            "getTab" to MockResponse().setBody("""{"data":[{"name":"Local","c":"c3","available":true}]}"""),
            "getMsg" to MockResponse().setBody("""{"data":{"data":[{"title":"Rain"}]}}"""))
        assertTrue(load(manager))
        assertEquals(listOf("Rain"), manager.cachedNews!!.map { it.name })
    }

    private fun load(manager: NewsCacheManager): Boolean {
        val done = CountDownLatch(1)
        var answer = false
        manager.load { answer = it; done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return answer
    }

    @Test
    fun aCacheFolderThatCannotBeMadeIsAFailedWrite() = runBlocking {
        val cache = News360Impl.instance.value
        val folder = cache.getCacheFile("c9").parentFile!!
        folder.deleteRecursively()
        // a file stands where the folder belongs
        folder.writeText("")
        try {
            assertFalse(News360WriteToCache(listOf(), cache, "c9"))
        } finally {
            folder.delete()
        }
    }
}
