/*
 * Checks how AppLogger fans out events and warnings to its listeners. The test adds two listeners
 * of the same class and expects only the first to receive anything. It also expects
 * EventBroadcaster to already be in the shared listener list. Both listeners are removed
 * afterwards because that list is global.
 */
package app.debug

import app.deeplink.router.RouteLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLoggerTest {

    /**
     * Records each call as a line of text so the order and content of calls can be compared.
     */
    class Recorder : RouteLogger {
        val lines = mutableListOf<String>()
        override fun logEvent(message: String, params: Map<String, String>?) {
            // A params map is rendered by its toString, for example "tab_click {tab=home}".
            lines += "$message $params"
        }

        override fun logWarning(message: String) {
            lines += message
        }
    }

    @Test
    fun eventsReachEachListenerAndALoggerClassIsAddedOnce() {
        val first = Recorder()
        val second = Recorder()
        AppLogger.addListener(first)
        AppLogger.addListener(second)
        try {
            assertTrue(AppLogger.listeners.contains(EventBroadcaster))
            AppLogger.broadcast("tab_click", mapOf("tab" to "home"))
            AppLogger.logWarning("no ad")
            assertEquals(listOf("tab_click {tab=home}", "no ad"), first.lines)
            // The second Recorder is of the same class as the first, so it was not added.
            assertTrue(second.lines.isEmpty())
        } finally {
            // The listener list outlives the test, so both are removed even when an assertion
            // fails.
            AppLogger.listeners.remove(first)
            AppLogger.listeners.remove(second)
        }
    }
}
