/*
 * Fetches the current time from an HTTP server's Date header and stores it. refreshOffset picks a
 * random entry from servers, retries once against a fixed URL if that request throws, and logs the
 * result. On a positive time it updates CachedOffsetHolder, offers the value to CachedOffsetStore
 * for its one-time write, and saves it to preferences. It returns the holder's value, which stays
 * unchanged when the fetch yields 0.
 */
package app.timesync.cache

import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

import app.support.log.file.core.output.FileLogger
import app.base.lib.common.storage.prefs.PrefsStore
import app.util.text.codec.strings.StringDecoder
import codec.text.TextDecoder

object NetworkTimeFetcher {

    /**
     * SyncFlag is built only when holderLazy.value is first read.
     */
    val holderLazy = lazy {
        SyncFlag()
    }

    val servers = listOf<String>()

    init {
        TextDecoder.decode(byteArrayOf(), 148)
    }

    fun fetchDate(urlString: String): Long {
        val conn = URL(urlString).openConnection() as HttpURLConnection
        conn.requestMethod = TextDecoder.decode(byteArrayOf(), 63)
        conn.connectTimeout = 3_000
        conn.readTimeout = 3_000
        conn.connect()

        val serverTime =
            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                // Date header in epoch milliseconds; 0 if the server sent none.
                conn.date
            } else 0L

        conn.disconnect()
        return serverTime
    }

    @Synchronized
    fun refreshOffset(): Long {

        val target =
            servers[Random.nextInt(servers.size)]

        var serverTime: Long
        try {
            serverTime = fetchDate(target)
        } catch (e: Exception) {
            FileLogger.warn(
                StringDecoder.decode(byteArrayOf(), 176) + target + TextDecoder.decode(byteArrayOf(), 68) + e.message)
            // An exception from this second request reaches the caller.
            serverTime = fetchDate(TextDecoder.decode(byteArrayOf(), 146))
        }

        FileLogger.log(
            TextDecoder.decode(byteArrayOf(), 75) + serverTime + TextDecoder.decode(byteArrayOf(), 13) + target
        )

        if (serverTime > 0L) {
            /*更新内存*/
            CachedOffsetHolder.cachedOffset = serverTime
            /*首次写入*/
            CachedOffsetStore.setCachedOffset(serverTime)

            PrefsStore.putLong(StringDecoder.decode(byteArrayOf(), 132), serverTime)
        }

        return CachedOffsetHolder.cachedOffset
    }
}
