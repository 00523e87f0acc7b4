/*
 * Blocks an ad request while a recent timestamp is still inside a cooldown window taken from the
 * session settings. enforceCooldown derives the window, then reads one timestamp record through
 * RefreshTracker and a second through TimestampReader, and throws AdsException code 152 if either
 * is too recent. Each reader gets its record key from its own lazily built PageSyncer. One
 * PageSyncer pairs DefaultSettings with PrimaryKeyNames and the other pairs FallbackSettings with
 * FallbackKeyNames, and the name classes return the key-name strings held on this object.
 */
package ads.interval.cooldown

import ads.guard.TypedItem
import ads.settings.remote.PageSyncer
import app.config.online.ApiSessionManager
import app.client.common.util.text.StringDecryptor
import ads.lib.base.common.data.store.ApiRequest
import app.support.log.file.core.output.FileLogger
import app.util.codec.strings.decode.StringDecoder
import app.util.text.span.SpanUtils
import com.tz.gg.pipe.AdsException
import common.strings.StringCipher
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlinx.coroutines.rx3.await
import kotlin.math.abs

object AdCooldownConfig {

    private val refreshTracker = RefreshTracker()
    private val timestampReader = TimestampReader()

    /**
     * These key-name strings are computed once, when the object initializes, and the key-name
     * classes below return them.
     */
    val keyEventName: String = byteArrayOf().let {
        StringDecryptor.unscramble(it, 9)
        String(it, Charsets.UTF_8)
    }
    val keyTimeoutName: String = byteArrayOf().let { SpanUtils.decode(it, 141, it, Charsets.UTF_8) }
    val keySlotName: String = byteArrayOf().let { SpanUtils.decode(it, 179, it, Charsets.UTF_8) }
    val keyRetryName: String = byteArrayOf().let { SpanUtils.decode(it, 241, it, Charsets.UTF_8) }
    val keyIntervalName: String = byteArrayOf().let { SpanUtils.decode(it, 90, it, Charsets.UTF_8) }
    val fallbackKeyDescName: String = byteArrayOf().let { SpanUtils.decode(it, 229, it, Charsets.UTF_8) }
    val fallbackKeyTimeoutName: String = byteArrayOf().let { SpanUtils.decode(it, 49, it, Charsets.UTF_8) }
    val fallbackKeyName: String = byteArrayOf().let { SpanUtils.decode(it, 99, it, Charsets.UTF_8) }
    val fallbackKeyPrefix: String = byteArrayOf().let { SpanUtils.decode(it, 207, it, Charsets.UTF_8) }

    /**
     * Built on first use by RefreshTracker, so the session is only consulted once a cooldown check
     * actually runs.
     */
    private val primaryFactoryLazy by lazy {
        PageSyncer(
            DefaultSettings(),
            PrimaryKeyNames(),
            FileLogger.getLogger(StringDecoder.decode(byteArrayOf(), 58))
        )
    }

    private val fallbackFactoryLazy by lazy {
        PageSyncer(
            FallbackSettings(),
            FallbackKeyNames(),
            FileLogger.getLogger(StringDecoder.decode(byteArrayOf(), 202))
        )
    }

    /**
     * The window is cacheSeconds times 1000 ms, or 120 s (120000 ms) with no session or setting. A
     * record from 30 s ago gives a diff of 30000, which is below 120000, so the call throws.
     * Because of abs, a timestamp 30 s in the future also throws.
     */
    @Throws(AdsException::class)
    suspend fun enforceCooldown(item: TypedItem) {
        val cfg = ApiSessionManager.instance.getSession()?.settingsConfig
        val cacheSecs = cfg?.cacheSeconds?.value ?: 120L
        val rw = cacheSecs * 1000L

        // The primary record is checked first, so if it throws, the fallback record is never
        // fetched.
        refreshTracker.readTimestamp().let { ts ->
            val diff = abs(System.currentTimeMillis() - ts)
            if (diff < rw) {
                val prefix = "${StringDecoder.decode(byteArrayOf(), 127)}$item${StringDecoder.decode(byteArrayOf(), 225)}"
                // Undo the chained XOR over the message bytes
                val suffix = byteArrayOf()
                // The loop runs from the high index down, so each byte is combined with its
                // neighbour before that neighbour changes. Byte 0 is handled last, with its own
                // constant.
                for (i in 29 downTo 1) {
                    suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
                }
                suffix[0] = (suffix[0].toInt() xor 0x80).toByte()
                // The message ends with the window in milliseconds, for example "... 120000".
                val msg = "$prefix${String(suffix, Charsets.UTF_8)} $rw"
                throw AdsException(152, msg)
            }
        }

        // Checked against the same window as the primary record, so both must be older than rw for
        // the call to return normally.
        timestampReader.readTimestamp().let { ts ->
            val diff = abs(System.currentTimeMillis() - ts)
            if (diff < rw) {
                val prefix = "${StringCipher.decode(byteArrayOf(), 206)}$item${StringCipher.decode(byteArrayOf(), 88)}"
                // Undo the chained XOR over the message bytes
                val suffix = byteArrayOf()
                for (i in 14 downTo 1) {
                    suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
                }
                suffix[0] = (suffix[0].toInt() xor 0xE9).toByte()
                val msg = "$prefix${String(suffix, Charsets.UTF_8)} $rw"
                throw AdsException(152, msg)
            }
        }
    }

    private class RefreshTracker {
        suspend fun readTimestamp(): Long {
            val key = primaryFactoryLazy.store.getRawKey()
            // A missing record yields 0. The diff then equals the current epoch time, which is far
            // outside any realistic window, so the check passes.
            return ApiRequest.client.service().getRecord(key).awaitSingleOrNull()?.timestamp ?: 0L
        }

        /**
         * Requests the count stored under keyIntervalName, starting from index 0.
         */
        suspend fun fetchCount(): Int {
            return ApiRequest.client.service().getCount(keyIntervalName, 0).await()
        }

        suspend fun fetchCountAt(index: Int): Int {
            ApiRequest.client.service().getCountAt(keyIntervalName, index).await()
            return index
        }
    }

    private class TimestampReader {
        suspend fun readTimestamp(): Long {
            val key = fallbackFactoryLazy.store.getRawKey()
            return ApiRequest.client.service().getRecord(key).awaitSingleOrNull()?.timestamp ?: 0L
        }
    }

    private class DefaultSettings : PageSyncer.DefaultSyncSource() {
        override fun getKey() = ""
        /**
         * The timeout comes from defaultTtlA in the current session and falls back to 60 s. It is
         * re-read on every call, so it follows session changes.
         */
        override fun getTimeoutSeconds(): Long = ApiSessionManager.instance.getSession()?.settingsConfig?.defaultTtlA?.value ?: 60L
        override fun getPageCount() = 50
    }

    private class FallbackSettings : PageSyncer.DefaultSyncSource() {
        override fun getKey() = ""
        /**
         * Same as DefaultSettings except that the timeout comes from defaultTtlB.
         */
        override fun getTimeoutSeconds(): Long = ApiSessionManager.instance.getSession()?.settingsConfig?.defaultTtlB?.value ?: 60L
        override fun getPageCount() = 50
    }

    /**
     * Maps the primary key-name strings onto the slots PageSyncer's store asks for.
     */
    private class PrimaryKeyNames : PageSyncer.BaseSyncStore() {
        override fun getKeyPrefix(): String = keyRetryName
        override fun getKey(): String = keySlotName
        override fun getStorageKey(): String = keyTimeoutName
        override fun getCountKey(): String = keyEventName
    }

    /**
     * Does the same for the fallback names, so the two syncers resolve different record keys.
     */
    private class FallbackKeyNames : PageSyncer.BaseSyncStore() {
        override fun getKeyPrefix(): String = fallbackKeyPrefix
        override fun getKey(): String = fallbackKeyName
        override fun getStorageKey(): String = fallbackKeyTimeoutName
        override fun getCountKey(): String = fallbackKeyDescName
    }
}
