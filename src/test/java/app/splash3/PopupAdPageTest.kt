package app.splash3

import android.content.Intent
import app.ad.callback.PopupController
import app.common.text.codec.string.TextDecoder
import app.lock.monitor.StateActionHandler
import app.sync.config.SyncConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.text.StringDecoder

/**
 * The popup scene's ad page, as the countdown starts it: it asks for the ad named in its extras and hands the
 * ad's state to StateActionHandler; the ad stand-in reports an error, whose event name is hidden (an inline
 * decoding loop over no bytes), so the page stops there.
 */
@RunWith(RobolectricTestRunner::class)
class PopupAdPageTest {

    @Test
    fun thePageHandsTheAdsErrorToItsHandlerWhichStopsAtTheHiddenEventName() {
        val config = SyncConfig(23, false).apply { timeoutSeconds = 3 }
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 229), PopupController.gson.value.toJson(config))
            .putExtra(TextDecoder.decode(byteArrayOf(), 149), "closing-ad")
        val stop = runCatching { Robolectric.buildActivity(SplashActivity::class.java, intent).setup() }.exceptionOrNull()
        assertTrue(stop is ArrayIndexOutOfBoundsException)
        assertEquals(StateActionHandler::class.java.name, stop!!.stackTrace.first().className)
    }
}
