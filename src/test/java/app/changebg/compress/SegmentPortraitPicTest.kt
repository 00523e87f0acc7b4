package app.changebg.compress

import android.os.Looper
import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Change background: the portrait cut-out asks the portrait API (on 127.0.0.1) and hands on its picture. */
@RunWith(RobolectricTestRunner::class)
class SegmentPortraitPicTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("app.face.baseUrl", server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("app.face.baseUrl")
        server.shutdown()
    }

    @Test
    fun cutOutSendsThePictureAndPublishesTheResultImage() {
        server.enqueue(MockResponse().setBody("""{"Response":{"ResultImage":"cut-out-base64"}}"""))
        val viewModel = ChangeBgEditViewModel()
        viewModel.segmentPortraitPic("picture-base64")
        // Up to 100 rounds of 50 ms; return@repeat only skips the rest of a round, so once the
        // value is set the remaining rounds merely check again.
        repeat(100) {
            if (viewModel.statusMessage.value != null) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("cut-out-base64", viewModel.statusMessage.value)
        assertTrue(server.takeRequest().body.readUtf8().contains("\"Image\":\"picture-base64\""))
    }
}
