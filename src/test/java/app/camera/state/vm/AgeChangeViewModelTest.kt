package app.camera.state.vm

import android.os.Looper
import app.ui.base4.ErrorState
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

@RunWith(RobolectricTestRunner::class)
class AgeChangeViewModelTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        System.setProperty("app.face.baseUrl", server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("app.face.baseUrl")
        server.shutdown()
    }

    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) if (!check()) Thread.sleep(50).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theAgeChangeAsksTheFaceApiAndPublishesTheResultAddress() {
        server.enqueue(MockResponse().setBody("""{"Response":{"resultUrl":"http://127.0.0.1/aged.jpg"}}"""))
        val viewModel = AgeChangeViewModel()
        viewModel.changeAge(60, "http://127.0.0.1/face.jpg")
        waitFor { viewModel.ageResultLiveData.value != null }
        assertEquals("http://127.0.0.1/aged.jpg", viewModel.ageResultLiveData.value)

        val request = server.takeRequest()
        assertEquals(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 63), request.getHeader("X-TC-Action"))
        val body = request.body.readUtf8()
        assertTrue(body.contains("\"picUrl\":\"http://127.0.0.1/face.jpg\"") && body.contains("\"age\":60"))
    }

    @Test
    fun anAnswerThatIsNoJsonEndsInTheCloudErrorState() {
        server.enqueue(MockResponse().setBody("not json"))
        val viewModel = AgeChangeViewModel()
        viewModel.changeAge(20, "http://127.0.0.1/face.jpg")
        waitFor { viewModel.commands.value is ErrorState }
        assertTrue((viewModel.commands.value as ErrorState).message!!.contains("not json"))
    }
}
