package ads.guard

import app.config.online.ConfigTestServer
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.QueueDispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start-up report: kept once the config server answers 200, given up after three failed tries. */
@RunWith(RobolectricTestRunner::class)
class StartupCheckTest {
    private val server = ConfigTestServer.server
    private val answers = ArrayDeque<Int>()
    private var asked = 0

    @Before
    fun serveTheReport() {
        // the store's type (the MMKV stand-in) isn't on the tests' compile path: clear it by name
        val kv = ReportApi::class.java.getMethod("getMmkv").invoke(ReportApi)
        kv.javaClass.getMethod("encode", String::class.java, Boolean::class.javaPrimitiveType).invoke(kv, ReportApi.KEY_REPORTED, false)
        kv.javaClass.getMethod("encode", String::class.java, Int::class.javaPrimitiveType).invoke(kv, ReportApi.KEY_RETRY_COUNT, 0)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/config?key=${ReportApi.REPORT_KEY}") {
                    asked++
                    MockResponse().setBody("""{"code":${answers.removeFirst()}}""")
                } else MockResponse().setResponseCode(404)
        }
    }

    @After
    fun restoreTheServer() {
        server.dispatcher = QueueDispatcher().apply { setFailFast(true) }
    }

    @Test
    fun aReportIsKeptOnceTheServerAnswers200() = runBlocking {
        answers.addAll(listOf(500, 200))
        // a failed answer leaves it to be asked again; once reported, the server isn't asked again
        repeat(3) { ReportApi.startupCheck() }
        assertEquals(2, asked)
    }

    @Test
    fun theReportIsGivenUpAfterThreeFailedTries() = runBlocking {
        answers.addAll(listOf(500, 500, 500))
        repeat(4) { ReportApi.startupCheck() }
        assertEquals(3, asked)
    }
}
