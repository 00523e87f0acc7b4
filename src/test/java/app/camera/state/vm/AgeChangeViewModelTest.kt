/*
 * Runs AgeChangeViewModel's age change, cartoon and gender swap calls against a MockWebServer
 * reached through the app.face.baseUrl property. Each test queues one answer, makes the call,
 * waits for the published result, then checks the action header and JSON body that the server
 * received.
 */
package app.camera.state.vm

import android.os.Looper
import app.ui.base4.ErrorState
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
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
        // Set before each test's calls and cleared in stop(), so no later test reaches a server
        // that has been shut down.
        System.setProperty("app.face.baseUrl", server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("app.face.baseUrl")
        server.shutdown()
    }

    /**
     * Polls up to 100 times, sleeping 50 ms and draining the main looper between checks so posted
     * values arrive; on timeout it returns quietly and leaves the assertions to fail.
     */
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
        // The body is checked by substrings, so field order and other fields do not matter.
        assertTrue(body.contains("\"picUrl\":\"http://127.0.0.1/face.jpg\"") && body.contains("\"age\":60"))
    }

    @Test
    fun anAnswerThatIsNoJsonEndsInTheCloudErrorState() {
        server.enqueue(MockResponse().setBody("not json"))
        val viewModel = AgeChangeViewModel()
        viewModel.changeAge(20, "http://127.0.0.1/face.jpg")
        // changeAge reports the failure through commands instead of throwing; the message carries
        // the raw body that could not be parsed.
        waitFor { viewModel.commands.value is ErrorState }
        assertTrue((viewModel.commands.value as ErrorState).message!!.contains("not json"))
    }

    @Test
    fun theCartoonCallSendsThePictureDataAndPublishesTheResultAddress() {
        server.enqueue(MockResponse().setBody("""{"Response":{"resultUrl":"http://127.0.0.1/cartoon.jpg"}}"""))
        val viewModel = AgeChangeViewModel()
        // reqCartoonPic suspends, so runBlocking finishes the call; the idle then delivers the
        // posted result.
        runBlocking { viewModel.reqCartoonPic("cGljdHVyZXM") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("http://127.0.0.1/cartoon.jpg", viewModel.ageResultLiveData.value)

        val request = server.takeRequest()
        assertEquals(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 3), request.getHeader("X-TC-Action"))
        assertTrue(request.body.readUtf8().contains("\"picData\":\"cGljdHVyZXM\""))
    }

    @Test
    fun theGenderSwapSendsTheGenderAskedForAndANonJsonAnswerIsACloudError() {
        server.enqueue(MockResponse().setBody("""{"Response":{"resultImage":"c3dhcHBlZA=="}}"""))
        val viewModel = AgeChangeViewModel()
        runBlocking { viewModel.swapGender(1, "cGljdHVyZXM") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("c3dhcHBlZA==", viewModel.ageResultLiveData.value)
        val request = server.takeRequest()
        assertEquals(app.security.tables.StringTables.decode(byteArrayOf(), 23), request.getHeader("X-TC-Action"))
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"imageBase64\":\"cGljdHVyZXM\"") && body.contains("\"genderType\":1"))

        server.enqueue(MockResponse().setBody("not json"))
        // swapGender, unlike changeAge, lets the parse failure escape as a
        // TencentCloudSDKException whose text includes the bad body.
        val error = assertThrows(TencentCloudSDKException::class.java) { runBlocking { viewModel.swapGender(0, "cGljdHVyZXM") } }
        assertTrue(error.toString(), error.toString().contains("not json"))
    }
}
