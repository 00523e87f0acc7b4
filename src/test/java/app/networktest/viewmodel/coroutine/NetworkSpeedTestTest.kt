package app.networktest.viewmodel.coroutine

import android.os.Looper
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.ads.AdPlacement

@RunWith(RobolectricTestRunner::class)
class NetworkSpeedTestTest {

    private val server = MockWebServer()

    @After
    fun stop() {
        System.clearProperty("app.networktest.downloadUrl")
        server.shutdown()
    }

    private fun runDownloadStep(response: MockResponse): NetworkTestViewModel {
        server.enqueue(response)
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // no download address in the online config: the step takes the setting's
        System.setProperty("app.networktest.downloadUrl", server.url("/speed").toString())
        val viewModel = NetworkTestViewModel()
        assertTrue(runBlocking { withTimeout(20_000) { GetTaskDataResultLambda(viewModel, object : AdPlacement {}).invoke() } })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/speed", server.takeRequest().path)
        assertFalse(viewModel.downloadManager!!.running.get())
        assertEquals(60f, viewModel.progress.value)
        return viewModel
    }

    @Test
    fun theDownloadStepFetchesTheAddressReportsTheSpeedAndEndsWhenTheBodyIsRead() {
        val result = runDownloadStep(MockResponse().setBody(Buffer().write(ByteArray(200_000)))).netDelayResult.value!!
        assertEquals(0, result.code)
        assertTrue(result.data!! > 0)
    }

    @Test
    fun aFailedDownloadIsReportedAsCodeMinusOneAndEndsTheStep() {
        assertEquals(-1, runDownloadStep(MockResponse().setResponseCode(500)).netDelayResult.value!!.code)
    }
}
