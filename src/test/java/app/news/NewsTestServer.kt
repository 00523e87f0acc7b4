package app.news

import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The news server of the whole test run, on 127.0.0.1: the news client keeps the first base URL it is given
 * (setting `app.news.baseUrl`), so every test that the news server answers shares this one. It answers by path,
 * so that a late request of an earlier test takes no answer meant for another.
 */
object NewsTestServer {
    val server: MockWebServer by lazy {
        MockWebServer().apply {
            start(InetAddress.getByName("127.0.0.1"), 0)
            System.setProperty("app.news.baseUrl", url("/").toString())
        }
    }

    /** Answers each request with the body of the first route that its path contains (404 without one). */
    fun answer(vararg routes: Pair<String, MockResponse>) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                routes.firstOrNull { request.path!!.contains(it.first) }?.second ?: MockResponse().setResponseCode(404)
        }
    }
}
