/*
 * Robolectric test that PopupController's countdown, for an ad that never becomes ready, blocks
 * for at least ten seconds and then clears isRunning.
 */
package app.ad.callback

import app.sync.config.SyncConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountdownLauncherTest {

    @Test
    fun closingAdCountdownWaitsTenSecondsForAnAdThatIsNeverReadyThenStops() = runBlocking {
        // as PopupScenesFragment starts it: one countdown at a time
        assertTrue(PopupController.isRunning.compareAndSet(false, true))
        val start = System.currentTimeMillis()
        PopupController.countdown("closing-ad", SyncConfig(23, false))
        // This is only a lower bound on wall-clock time, so the test itself takes that long.
        assertTrue(System.currentTimeMillis() - start >= 10_000L)
        assertFalse(PopupController.isRunning.get())
    }
}
