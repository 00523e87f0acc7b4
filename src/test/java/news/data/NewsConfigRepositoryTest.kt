/*
 * Checks NewsConfigRepository against a local HTTP server. The base URL system property is pointed
 * at the server before the repository is built. A non-empty body is returned and written to the
 * NewsConfigCache file for its path. An empty body comes back as an empty string and no cache file
 * is written. The server stops in finally, so a failed assertion does not leave it running.
 */
package news.data

import app.news.cache.NewsConfigCache
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsConfigRepositoryTest {

    @Test
    fun theNewsTabConfigIsFetchedFromItsServerAndANonEmptyOneIsKeptInTheCacheFolder() = runBlocking {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/tt/config") """{"appId":"5"}""".toByteArray() else ByteArray(0)
            // A length of -1 tells HttpServer there is no body. Every path other than /tt/config
            // gets this empty answer.
            exchange.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // Uses the server's actual port, so the repository's requests reach this handler.
            System.setProperty("app.news.config.baseUrl", "http://127.0.0.1:${server.address.port}/")
            val repository = NewsConfigRepository()
            assertEquals("""{"appId":"5"}""", repository.getTTConfig("tt/config"))
            assertEquals("""{"appId":"5"}""", NewsConfigCache.instanceLazy.value.cacheFile("tt/config").readText())
            // an empty answer is handed back and not kept
            assertEquals("", repository.getTTConfig("tt/empty"))
            assertFalse(NewsConfigCache.instanceLazy.value.cacheFile("tt/empty").exists())
        } finally {
            server.stop(0)
        }
    }
}
