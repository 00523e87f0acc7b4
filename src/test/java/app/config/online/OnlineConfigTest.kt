/*
 * Tests the online config refresh end to end against the shared MockWebServer. The reply is parsed
 * into a session, its params and the page registry, and MainActivity builds tabs from those pages.
 * Before each test the base URL property points at the server and the session is reset; after each
 * test it is reset again, so no state reaches the next test. reply() wraps the data string in an
 * envelope with code and serverTime, and the manager weighs that time against its session TTL.
 * waitUntil polls while idling the main looper because the refresh completes asynchronously.
 */
package app.config.online

import android.os.Looper
import androidx.fragment.app.Fragment
import app.main.MainActivity
import app.pager.adapter.ListPagerAdapter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import app.settings.TabConfig
import com.google.gson.Gson
import core.page.data.config.registry.PageConfig
import core.page.data.config.registry.PageRegistry
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnlineConfigTest {

    class TabPage : Fragment()

    @Before
    fun pointTheSettingAtTheServer() {
        System.setProperty(ApiSessionManager.BASE_URL_SETTING, server.url("/").toString())
        ApiSessionManager.saveSession(ApiSessionManager.emptySession)
        /**
         * Drains whatever saveSession posted to the main thread before the test starts.
         */
        idleMain()
    }

    @After
    fun forgetTheSession() {
        ApiSessionManager.saveSession(ApiSessionManager.emptySession)
        idleMain()
    }

    @Test
    fun configServedFrom127IsTakenOnResumeAndListsMainTabs() {
        val tabs = """{"tab1":{"type":"1200"},"tab2":{"type":"news"},"tab3":{"type":"700"}}"""
        // The server time is now, so the reply is fresh; tab2's type is not a number.
        server.enqueue(reply(System.currentTimeMillis(), """{"contentConfig":$tabs,"params":{"k":"v"}}"""))
        val before = ApiSessionManager.lastRefreshTime.current()

        // The app refreshes the online config when an activity resumes (ActivityLifecycle -> TimedSyncTask).
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { ApiSessionManager.getSession().isValid() }

        // The request path carries the config key as a query parameter.
        assertTrue(server.takeRequest().path!!.startsWith("/config?key="))
        assertEquals("v", ApiSessionManager.getSessionValue("k"))
        assertTrue(ApiSessionManager.lastRefreshTime.current() != before)
        // Only tabs with a numeric type become pages: tab2 ("news") is dropped, which leaves 1200,
        // then 700.
        assertEquals(listOf(1200, 700), PageRegistry.getInstance().currentConfig!!.pages!!.map { it.type })

        // a tab shows once its page comes by its route: 1200's page is served here, 700's isn't
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/app/tab/1200"] = RouteMeta.build(RouteType.FRAGMENT, TabPage::class.java, "/app/tab/1200", "app", null, -1, Int.MIN_VALUE)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf(1200, 700), main.getItems()!!.map { it.type })
        // Only one tab shows because only 1200 has a registered route, even though getItems still
        // lists both pages.
        assertEquals(1, main.getTabLayout().tabCount)
        assertTrue((main.viewPager.adapter as ListPagerAdapter).items.single().fragment is TabPage)
    }

    @Test
    fun replyWithAStaleServerClockIsNotTaken() {
        // The server time is two TTLs before now: with a one-hour TTL it would be two hours old,
        // outside the window the manager accepts.
        val stale = System.currentTimeMillis() - 2 * ApiSessionManager.sessionTtl
        server.enqueue(reply(stale, """{"contentConfig":{"tab1":{"type":"700"}}}"""))
        assertNotTaken()
    }

    @Test
    fun anUpdateWhileOneIsUnderwaySendsNoSecondRequest() {
        // The one-second body delay keeps the first update in flight while the second call is
        // made.
        server.enqueue(reply(System.currentTimeMillis(), "{not json").setBodyDelay(1, TimeUnit.SECONDS))
        val before = ApiSessionManager.lastRefreshTime.current()
        val requests = server.requestCount
        ApiSessionManager.update()
        // the second one stops at the hidden text that it logs before it turns back
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { ApiSessionManager.update() }
        waitUntil { ApiSessionManager.lastRefreshTime.current() != before }
        // Exactly one request more than before shows that the second update sent nothing.
        assertEquals(requests + 1, server.requestCount)
    }

    @Test
    fun malformedConfigIsNotTaken() {
        server.enqueue(reply(System.currentTimeMillis(), "{not json"))
        assertNotTaken()
    }

    @Test
    fun pagesFollowTabOneToFourAndSkipTabsWithoutAPageType() {
        val tabs = Gson().fromJson(
            """{"tab4":{"type":"300"},"tab1":{"type":"1000"},"tab2":{"type":"video","sdkType":"ks"}}""",
            TabConfig::class.java,
        )
        // Pages follow tab number, not JSON order: tab1 (1000) comes before tab4 (300), and tab2
        // is skipped.
        assertEquals(listOf(1000, 300), PageConfig.of(tabs).pages!!.map { it.type })
        // Building a PageConfig directly does not register it.
        assertNull(PageRegistry.getInstance().currentConfig)
    }

    /** A refresh whose reply is turned down leaves no session (the manager falls back to the empty one). */
    private fun assertNotTaken() {
        val before = ApiSessionManager.lastRefreshTime.current()
        ApiSessionManager.update()
        // Waiting for the request makes sure the update reached the server before the refresh time
        // is polled.
        server.takeRequest()
        waitUntil { ApiSessionManager.lastRefreshTime.current() != before }
        assertFalse(ApiSessionManager.getSession().isValid())
        assertNull(PageRegistry.getInstance().currentConfig)
    }

    private fun reply(serverTime: Long, data: String) = MockResponse()
        .setHeader("Content-Type", "application/json")
        .setBody(Gson().toJson(mapOf("code" to 0, "serverTime" to serverTime, "data" to data)))

    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Fails with "timed out" after ten seconds; each pass sleeps 20 ms and then idles the main
     * looper so posted results are delivered.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idleMain()
        }
    }

    companion object {
        /** The run's one config server: the API client keeps the base URL it was first built with. */
        private val server get() = ConfigTestServer.server
    }
}
