/*
 * Decides whether cached data may still be used, and publishes that decision again whenever the
 * time-to-live, the ready flag or a time check changes. init wires up the two observers and the
 * time callback, then runs refresh once. Every later path also ends in refresh, which is
 * synchronized and writes its result to both enabled and expiryObservable. shouldRefresh compares
 * the time elapsed since the cached offset with ttlMillis and saves its answer in PrefsStore under
 * primaryKey, so a later call with timestamp 0 reuses that saved answer.
 */
package app.debug.refresh

import app.support.log.file.core.output.FileLogger
import app.base.lib.common.storage.prefs.PrefsStore
import app.debug.AppProxy
import app.config.online.ApiSessionManager
import app.config.online.ConfigBundle
import app.timesync.cache.CachedOffsetStore
import app.timesync.cache.TimeCallback
import app.timesync.cache.TimeCallbackRegistry
import app.util.crypto.TextCipher
import app.util.text.SpanUtils
import androidx.lifecycle.Observer
import core.event.GoldEvent
import common.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

object CacheRefresher {
    @JvmField
    val lastRefreshKey: String

    init {
        // Each byte is XOR-chained with its predecessor, the first one with a fixed key
        val keyBytes = byteArrayOf()
        // The loop runs from the last byte down, so each byte is combined with its neighbour
        // before that neighbour is itself changed.
        for (i in keyBytes.size - 1 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (152 xor keyBytes[0].toInt()).toByte()
        lastRefreshKey = String(keyBytes, Charsets.UTF_8)
    }

    /**
     * Time-to-live in milliseconds; -1 means none has arrived yet, and refresh then allows use
     * without any time check.
     */
    @JvmField
    var ttlMillis: Long = -1

    @JvmField
    val expiryObservable = GoldEvent(true)

    @JvmField
    var enabled = AtomicBoolean(true)

    internal fun shouldRefresh(timestamp: Long): Boolean {
        val start = CachedOffsetStore.getCachedOffset()
        val needsRefresh = when {
            ttlMillis == 0L -> true
            timestamp == 0L -> PrefsStore.getBoolean(StringKeys.primaryKey, false)
            // The data counts as expired once elapsed time reaches the TTL: TTL 60,000, start
            // 1,000 and timestamp 61,000 give 60,000 - 60,000 = 0, so the result is true.
            start != 0L && ttlMillis - (timestamp - start) <= 0L -> true
            else -> false
        }
        FileLogger.log(lastRefreshKey + StringDecoder.decode(byteArrayOf(), 217) + needsRefresh +
                StringDecoder.decode(byteArrayOf(), 124) + ttlMillis + "]")
        PrefsStore.putBoolean(StringKeys.primaryKey, needsRefresh)
        return needsRefresh
    }

    internal fun init() {
        ApiSessionManager.sessionStore.observeForever(ExpiryListener)
        AppProxy.readyFlag.observeForever(EnabledListener)
        TimeCallbackRegistry.register(lastRefreshKey, RefreshCheck())
        refresh(0L)
    }

    @Synchronized
    internal fun refresh(cachedOffset: Long) {
        val allowed = when {
            // Once enabled is false it stays false, because this branch feeds false back into it
            // on every later call.
            AppProxy.isReady() || !enabled.get() -> false
            PrefsStore.getBoolean(StringKeys.refreshKey, false) -> false.also {
                FileLogger.log(TextCipher.decode(byteArrayOf(), 7))
            }
            ttlMillis < 0 -> true.also {
                FileLogger.log(lastRefreshKey + StringDecoder.decode(byteArrayOf(), 1) + ttlMillis + "]")
            }
            else -> {
                val storedExpiry = PrefsStore.getLong(StringKeys.expiryKey, -1)
                // A changed TTL is stored first, so the next call with the same TTL goes to the
                // stored-flag branch instead.
                if (storedExpiry != ttlMillis) {
                    PrefsStore.putLong(StringKeys.expiryKey, ttlMillis)
                    !shouldRefresh(cachedOffset)
                } else if (PrefsStore.getBoolean(StringKeys.primaryKey, false)) {
                    FileLogger.log(lastRefreshKey + StringDecoder.decode(byteArrayOf(), 181) + ttlMillis + "]")
                    false
                } else {
                    !shouldRefresh(cachedOffset)
                }
            }
        }
        enabled.set(allowed)
        expiryObservable.value = allowed
        FileLogger.log(TextCipher.decode(byteArrayOf(), 92) + enabled)
    }

    object ExpiryListener : Observer<ConfigBundle?> {

        override fun onChanged(value: ConfigBundle?) {
            value?.settingsConfig?.let {
                // updateUrl is read as seconds; a missing or non-numeric value gives 86,400 s,
                // which is 86,400,000 ms.
                ttlMillis = (it.updateUrl?.toLongOrNull() ?: 86400L) * 1000L
                refresh(0L)
            }
        }
    }

    object EnabledListener : Observer<Boolean?> {

        override fun onChanged(value: Boolean?) {
            // Refreshes only when SpanUtils.matchesEncoded accepts the new ready value.
            if (SpanUtils.matchesEncoded(byteArrayOf(), 67, value)) {
                refresh(0L)
            }
        }
    }

    class RefreshCheck : TimeCallback {
        override fun check(timestamp: Long): Boolean {
            // Time checks pass their timestamp to refresh only after AppProxy is initialized; the
            // return value is true once use is disabled.
            if (AppProxy.initialized) {
                refresh(timestamp)
            }
            return !enabled.get()
        }
    }
}
