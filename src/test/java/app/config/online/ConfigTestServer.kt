package app.config.online

import java.net.InetAddress
import java.net.ServerSocket
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher

/**
 * The config server of the whole test run, on 127.0.0.1: the API client keeps the first base URL it is given, so
 * every test that the config server answers shares this one (on that URL's port, once a test's own server is gone).
 * Its queue answers 404 at once when it is empty, so a request that no test waits for takes no queued answer.
 */
object ConfigTestServer {
    val server: MockWebServer by lazy {
        if (System.getProperty(ApiSessionManager.BASE_URL_SETTING) == null) {
            System.setProperty(ApiSessionManager.BASE_URL_SETTING, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        }
        MockWebServer().apply {
            (dispatcher as QueueDispatcher).setFailFast(true)
            start(InetAddress.getByName("127.0.0.1"), ApiSessionManager.baseUrl.toHttpUrl().port)
        }
    }
}
