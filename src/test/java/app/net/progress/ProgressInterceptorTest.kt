/*
 * Serves a 100,000-byte body from a local MockWebServer to an OkHttp client that carries
 * ProgressInterceptor, and records every listener update. Each update is kept as a triple: bytes
 * read in that call, running total and content length.
 */
package app.net.progress

import java.net.InetAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProgressInterceptorTest {

    @Test
    fun aDownloadReportsEachReadTheRunningTotalAndTheLength() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(100_000))))
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            val updates = mutableListOf<List<Long>>()
            val listener = object : ProgressListener {
                override fun update(currentReadBytes: Long, totalReadBytes: Long, totalBytes: Long) {
                    updates.add(listOf(currentReadBytes, totalReadBytes, totalBytes))
                }
                override fun onFailed(e: Throwable?) {}
                override fun onCompletion(isDone: Boolean) {}
                override fun onClose() {}
            }
            val client = OkHttpClient.Builder().addInterceptor(ProgressInterceptor(listener)).build()
            // Reading the whole body with bytes() pulls every read through the interceptor before
            // the assertions run.
            val body = client.newCall(Request.Builder().url(server.url("/speed")).build()).execute().use { it.body!!.bytes() }

            assertEquals(100_000, body.size)
            // The per-read counts add up to exactly the body size. The final zero-byte read adds
            // nothing to the sum.
            assertEquals(100_000L, updates.sumOf { it[0] })
            // Each running total must equal the previous one plus this read. For example, a read
            // of 8,192 bytes after a total of 8,192 must report 16,384.
            assertTrue(updates.zipWithNext().all { (a, b) -> b[1] == a[1] + b[0] })
            // the end of the body is reported as a read of 0 bytes at the full length
            assertEquals(listOf(0L, 100_000L, 100_000L), updates.last())
        }
    }
}
