package ads.interval.cooldown

import ads.guard.TypedItem
import ads.settings.remote.PageSyncer
import app.config.online.ApiSessionManager
import app.client.common.util.text.StringDecryptor
import app.data.local.store.api.client.ApiRequest
import app.data.local.store.logging.file.FileLogger
import app.util.codec.strings.decode.StringDecoder
import app.util.text.span.SpanUtils
import com.tz.gg.pipe.AdsException
import common.strings.StringCipher
import ooOO00oO.o0000.o00o0oo
import ooOO00oO.o0000.ooOOoOo0
import kotlin.math.abs

object AdCooldownConfig {

    private val refreshTracker = RefreshTracker()
    private val timestampReader = TimestampReader()

    val keyEventName: String = byteArrayOf().let {
        StringDecryptor.decrypt(it, 9)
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

    @Throws(AdsException::class)
    suspend fun enforceCooldown(item: TypedItem) {
        val cfg = ApiSessionManager.instance.getSession()?.settingsConfig
        val cacheSecs = cfg?.cacheSeconds ?: 120L
        val rw = cacheSecs * 1000L

        refreshTracker.readTimestamp().let { ts ->
            val diff = abs(System.currentTimeMillis() - ts)
            if (diff < rw) {
                val prefix = "${StringDecoder.decode(byteArrayOf(), 127)}$item${StringDecoder.decode(byteArrayOf(), 225)}"
                // Undo the chained XOR over the message bytes
                val suffix = byteArrayOf()
                for (i in 29 downTo 1) {
                    suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
                }
                suffix[0] = (suffix[0].toInt() xor 0x80).toByte()
                val msg = "$prefix${String(suffix, Charsets.UTF_8)} $rw"
                throw AdsException(152, msg)
            }
        }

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
            val key = primaryFactoryLazy.store.key
            return ApiRequest.client.service().getRecord(key).o00o0oo()?.timestamp ?: 0L
        }

        suspend fun fetchCount(): Int {
            return ApiRequest.client.service().getCount(keyIntervalName, 0).ooOOoOo0()
        }

        suspend fun fetchCountAt(index: Int): Int {
            ApiRequest.client.service().getCountAt(keyIntervalName, index).ooOOoOo0()
            return index
        }
    }

    private class TimestampReader {
        suspend fun readTimestamp(): Long {
            val key = fallbackFactoryLazy.store.key
            return ApiRequest.client.service().getRecord(key).o00o0oo()?.timestamp ?: 0L
        }
    }

    private class DefaultSettings : PageSyncer.DefaultSyncSource() {
        override val key = ""
        override val timeoutSeconds: Long
            get() = ApiSessionManager.instance.getSession()?.settingsConfig?.defaultTtlA ?: 60L
        override val pageCount = 50
    }

    private class FallbackSettings : PageSyncer.DefaultSyncSource() {
        override val key = ""
        override val timeoutSeconds: Long
            get() = ApiSessionManager.instance.getSession()?.settingsConfig?.defaultTtlB ?: 60L
        override val pageCount = 50
    }

    private class PrimaryKeyNames : PageSyncer.BaseSyncStore() {
        override val keyPrefix: String get() = keyRetryName
        override val key: String get() = keySlotName
        override val storageKey: String get() = keyTimeoutName
        override val countKey: String get() = keyEventName
    }

    private class FallbackKeyNames : PageSyncer.BaseSyncStore() {
        override val keyPrefix: String get() = fallbackKeyPrefix
        override val key: String get() = fallbackKeyName
        override val storageKey: String get() = fallbackKeyTimeoutName
        override val countKey: String get() = fallbackKeyDescName
    }
}
