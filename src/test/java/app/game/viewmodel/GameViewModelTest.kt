/*
 * Feeds GameViewModel's config request from a MockWebServer and checks the limit the model settles
 * on. Construction starts the request, so each test enqueues its response before creating the
 * model. created() then waits until loading holds a value, which the tests treat as the sign that
 * the response was handled.
 */
package app.game.viewmodel

import android.os.Looper
import app.config.online.ConfigTestServer
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The games' view model (scratch card): its play limit comes from the config server, here one on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {

    /**
     * A shared server; responses are served in the order they are enqueued.
     */
    private val server = ConfigTestServer.server

    /**
     * Waits at most 100 rounds of 50 ms (about five seconds), idling the main looper each round so
     * that posted LiveData updates land; it returns the model even if loading never got a value.
     */
    private fun created(): GameViewModel {
        val model = GameViewModel()
        repeat(100) {
            if (model.loading.value != null) return model
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return model
    }

    @Test
    fun limitComesFromTheServedConfigAndTheTickerIsFilled() {
        // The config JSON is escaped to sit inside the data string of the outer response;
        // timeMillis is now, so the config counts as current.
        val config = """{\"limit\":7,\"enabled\":false,\"timeMillis\":${System.currentTimeMillis()}}"""
        server.enqueue(MockResponse().setBody("""{"code":0,"data":"$config"}"""))
        val model = created()
        assertEquals(7, model.limit)
        assertEquals(false, model.loading.value)
        // The ticker list is filled with 26 messages.
        assertEquals(26, model.messageList.value!!.size)
    }

    @Test
    fun failedOrYesterdaysConfigGivesTheDefaultLimit() {
        // A 500 answer carries no config, so the limit falls back to 50.
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(50, created().limit)
        // A timeMillis two days back (2 × 86,400,000 ms) makes the config stale even though its
        // code is 0, so the limit of 7 is ignored.
        val stale = """{\"limit\":7,\"enabled\":true,\"timeMillis\":${System.currentTimeMillis() - 2 * 86_400_000L}}"""
        server.enqueue(MockResponse().setBody("""{"code":0,"data":"$stale"}"""))
        val model = created()
        assertEquals(50, model.limit)
        // loading ends true here, unlike the fresh case above, which also differs in enabled.
        assertEquals(true, model.loading.value)
    }
}
