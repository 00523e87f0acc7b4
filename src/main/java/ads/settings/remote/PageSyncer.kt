/*
 * Gates a repeated action with stored counters. dispatchSync picks one of two checks from the
 * value SyncSource.resolveUrl returns: a page-count check (syncPages) or an elapsed-time check
 * (syncByTime). Both checks read counters held by a SyncStore and, unless called with remote set,
 * advance them. checkExpired compares a fetched time against the source's timeout, checkSameDay
 * caps a per-key counter per day of the year, and refreshCache raises that same counter.
 * DefaultSyncSource derives the mode and page range from the key string and caches the resolved
 * mode, while BaseSyncStore maps each stored value to a storage key through abstract getters.
 */
package ads.settings.remote

import ads.lib.base.common.data.store.ApiRequest
import ads.lib.base.common.data.store.ConfigRequest
import app.support.log.file.core.output.FileLogger.Logger
import app.debug.AppProxy
import app.config.online.ApiSessionManager
import ads.text.builder.span.SpanUtils
import ads.text.codec.strings.impl.StringDecoder
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import textkit.decode.TextDecoder

class PageSyncer(
    val source: SyncSource,
    val store: SyncStore,
    val log: Logger,
) {

    /**
     * Supplies the settings the checks read; in DefaultSyncSource the getKey string drives both
     * the mode choice and the page range.
     */
    interface SyncSource {
        fun resolveUrl(): String
        fun getKey(): String
        fun getTimeoutSeconds(): Long
        fun getPageCount(): Int
        fun getPageRange(): Pair<Int, Int>
    }

    /**
     * Persistent state: a page index, a count and a timestamp, plus the raw key that checkSameDay
     * and refreshCache use.
     */
    interface SyncStore {
        suspend fun loadFirstIndex(): Int
        suspend fun saveIndex(index: Int): Int
        suspend fun loadCount(): Int
        suspend fun saveCount(count: Int): Int
        suspend fun loadTimestamp(): Long
        suspend fun saveTimestamp(timestamp: Long): Long
        fun getRawKey(): String
    }

    /**
     * Only an exact match with the one decoded value selects the time-based check; any other
     * resolved value runs syncPages.
     */
    suspend fun dispatchSync(remote: Boolean): Boolean = when (source.resolveUrl()) {
        StringDecoder.decode(byteArrayOf(), 185) -> syncByTime(remote)
        else -> syncPages(remote)
    }

    /**
     * Passes when the stored index has reached the range's minimum and the stored count falls on a
     * multiple of maxSpan + 1; both values are compared as read, before they are advanced.
     */
    suspend fun syncPages(remote: Boolean): Boolean {
        val (minSpan, maxSpan) = source.getPageRange()
        val currentPage = store.loadFirstIndex()
        // Without remote the index grows on every call, even when a check below then fails, so a
        // stored index 2 with minSpan 3 is read as 2 now and as 3 on the next call.
        if (!remote) {
            store.saveIndex(currentPage + 1)
        }
        val position = store.loadCount()
        val builder = StringBuilder()
        builder.append(minSpan)
        SpanUtils.appendLabelInt(byteArrayOf(), 148, builder, maxSpan)
        SpanUtils.appendFieldInt(byteArrayOf(), 149, builder, currentPage)
        log.info(builder.append(StringDecoder.decode(byteArrayOf(), 115)).append(position).append(']').toString())
        // For example, minSpan 3 blocks while the index read is 0, 1 or 2.
        if (currentPage < minSpan) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 194).toByte()
            log.warn(String(bytes, Charsets.UTF_8) + ' ' + minSpan + ':' + currentPage)
            return false
        }
        // The count only advances once the minimum-page check has passed.
        if (!remote) {
            store.saveCount(position + 1)
        }
        // With maxSpan 2, the counts 0, 1, 2, 3 give remainders 0, 1, 2, 0, so one call in three
        // passes; a maxSpan of 0 or less skips this test.
        if (maxSpan > 0 && position % (maxSpan + 1) != 0) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 64).toByte()
            log.warn(String(bytes, Charsets.UTF_8) + ' ' + maxSpan + ':' + position)
            return false
        }
        return true
    }

    // True when the fetched time lies further back than the timeout, or when no timeout is set.
    suspend fun checkExpired(): Boolean {
        var slot = source.getTimeoutSeconds()
        if (slot <= 0) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 226).toByte()
            log.debug(String(bytes, Charsets.UTF_8))
            return true
        }
        // The difference is taken as an absolute value and cut to whole seconds. With a 60 second
        // timeout, a time 61.5 s back gives 61 and is expired, while 60.9 s gives 60 and is not;
        // an error from fetchTime also yields true.
        return AppProxy.fetchTime().map { startedAt ->
            val span = abs(System.currentTimeMillis() - startedAt) / 1000
            val expired = span > slot
            if (!expired) {
                log.debug(TextDecoder.decode(byteArrayOf(), 126) + slot + StringDecoder.decode(byteArrayOf(), 252) + span)
            }
            expired
        }.onErrorReturnItem(true).await()
    }

    /**
     * Passes once at least the key's number of seconds have gone by since the stored timestamp,
     * and then restarts that window.
     */
    suspend fun syncByTime(remote: Boolean): Boolean {
        // A key that is not a whole number gives a window of 0, which the absolute elapsed time
        // does not fall below, so the check then passes.
        val seconds = source.getKey().toLongOrNull() ?: 0L
        val timeoutWindow = seconds * 1000
        val currentPage = store.loadFirstIndex()
        // As in syncPages, the index advances before the check, even when the check then blocks.
        if (!remote) {
            store.saveIndex(currentPage + 1)
        }
        val startedAt = store.loadTimestamp()
        val elapsed = abs(System.currentTimeMillis() - startedAt)
        // Key "30" gives 30000 ms, so a timestamp 12000 ms old blocks and one 30000 ms old passes.
        if (elapsed < timeoutWindow) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 116).toByte()
            log.warn(
                String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 29) + elapsed +
                    TextDecoder.decode(byteArrayOf(), 108) + timeoutWindow + ']'
            )
            return false
        }
        val position = store.loadCount()
        if (!remote) {
            store.saveCount(position + 1)
        }
        // BaseSyncStore turns 0 into the current time, so this restarts the window from now.
        if (!remote) {
            store.saveTimestamp(0)
        }
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 99).toByte()
        val builder = StringBuilder()
        builder.append(String(bytes, Charsets.UTF_8))
        builder.append(TextDecoder.decode(byteArrayOf(), 255))
        builder.append(elapsed)
        builder.append(StringDecoder.decode(byteArrayOf(), 209))
        builder.append(timeoutWindow)
        SpanUtils.appendFieldInt(byteArrayOf(), 79, builder, currentPage)
        log.info(builder.append(TextDecoder.decode(byteArrayOf(), 163)).append(position).append(']').toString())
        return true
    }

    /**
     * Returns false only when the stored count for the raw key exceeds getPageCount and its last
     * update fell on the current day of the year. A limit of zero or less, an empty key, a count
     * within the limit or a last update below 1000 all pass.
     */
    suspend fun checkSameDay(): Boolean {
        val limit = source.getPageCount()
        if (limit <= 0) return true
        val key = store.getRawKey()
        if (key.isNullOrEmpty()) return true

        val current = ApiRequest.getInstance().getConfig(key).orDefault(ConfigRequest("")).await()
        val lastUpdate = current.lastUpdate
        // A zero savedAt is read as nothing saved, so the count is treated as 0.
        var currentPage = if (current.savedAt != 0L) current.count else 0
        if (currentPage <= limit) {
            val bytes = byteArrayOf()
            for (i in 19 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 179).toByte()
            log.info(String(bytes, Charsets.UTF_8) + ' ' + currentPage + TextDecoder.decode(byteArrayOf(), 130) + limit)
            return true
        }

        // Values below 1000 ms are taken as no usable update time.
        if (lastUpdate < 1000) return true

        val dateCurrent = java.util.Calendar.getInstance()
        val dateLast = java.util.Calendar.getInstance()
        dateCurrent.timeInMillis = System.currentTimeMillis()
        dateLast.timeInMillis = lastUpdate

        // Calendar uses the default time zone, so the day boundary falls at local midnight.
        if (dateCurrent.get(java.util.Calendar.DAY_OF_YEAR) != dateLast.get(java.util.Calendar.DAY_OF_YEAR)) {
            // A new day started: reset the stored counter in the background.
            GlobalScope.launch {
                // The reset runs detached, so true is returned before the counter reaches 0.
                ApiRequest.getInstance().putInt(key, 0).await()
                val bytes = byteArrayOf()
                for (i in 15 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 35).toByte()
                log.info(String(bytes, Charsets.UTF_8))
            }
            return true
        }

        val bytes = byteArrayOf()
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 179).toByte()
        log.info(String(bytes, Charsets.UTF_8) + ' ' + currentPage + StringDecoder.decode(byteArrayOf(), 87) + limit)
        return false
    }

    /**
     * Raises the counter at the raw key by one, starting over at 1 when dateShift is set; this is
     * the same key that checkSameDay reads and resets.
     */
    suspend fun refreshCache(dateShift: Boolean) {
        val key = store.getRawKey()
        val raw = if (dateShift) 0 else ApiRequest.getInstance().getInt(key, 0).await()
        ApiRequest.getInstance().putInt(key, raw + 1).await()
    }

    abstract class DefaultSyncSource : SyncSource {

        /**
         * Remembers the last key whose mode was cached, so resolveUrl can return without parsing
         * it again.
         */
        val cache = SourceCache()

        class SourceCache {
            var cachedKey = ""
            var cachedValue = StringDecoder.decode(byteArrayOf(), 58)
        }

        /**
         * Falls back to 60 seconds when there is no session, no settings config or no expire
         * value.
         */
        override fun getTimeoutSeconds(): Long {
            return ApiSessionManager.instance.getSession()
                ?.settingsConfig
                ?.getExpireSeconds() ?: 60L
        }

        /**
         * A key containing '#' or a positive whole number caches its resolved mode. Any other key
         * returns the default without caching it, so that key is parsed again on each call.
         */
        override fun resolveUrl(): String {
            val key = getKey()
            if (cache.cachedKey == key) return cache.cachedValue

            var resolved = StringDecoder.decode(byteArrayOf(), 174)
            if (key.indexOf('#') != -1) {
                resolved = StringDecoder.decode(byteArrayOf(), 50)
                cache.cachedKey = key
                cache.cachedValue = resolved
                return resolved
            }
            val spanCount = key.toLongOrNull()
            if (spanCount != null && spanCount > 0) {
                resolved = TextDecoder.decode(byteArrayOf(), 191)
                cache.cachedKey = key
                cache.cachedValue = resolved
            }
            return resolved
        }

        /**
         * Reads the first two parts of the key as min and max, and unparsable parts become 0.
         * Fewer than two parts give (0, 0), which lets syncPages pass for any non-negative index.
         */
        override fun getPageRange(): Pair<Int, Int> {
            val key = getKey()
            val parts = if (key.isNotEmpty()) key.split(*charArrayOf()) else null
            if (parts != null && parts.size >= 2) {
                val minSpan = parts[0].toIntOrNull() ?: 0
                val maxSpan = parts[1].toIntOrNull() ?: 0
                return Pair(minSpan, maxSpan)
            }
            return Pair(0, 0)
        }
    }

    /**
     * Each value is stored under its own key getter, and every method returns 0 without touching
     * storage when that key is empty.
     */
    abstract class BaseSyncStore : SyncStore {
        abstract fun getKeyPrefix(): String
        abstract fun getKey(): String
        abstract fun getStorageKey(): String
        abstract fun getCountKey(): String

        override suspend fun loadFirstIndex(): Int {
            if (getCountKey().isNullOrEmpty()) return 0
            return ApiRequest.readInt(getCountKey(), 0)
        }

        /**
         * Returns the index written, or 0 when nothing was stored.
         */
        override suspend fun saveIndex(index: Int): Int {
            if (getCountKey().isNullOrEmpty()) return 0
            ApiRequest.writeInt(getCountKey(), index)
            return index
        }

        override suspend fun loadCount(): Int {
            if (getStorageKey().isNullOrEmpty()) return 0
            return ApiRequest.readInt(getStorageKey(), 0)
        }

        /**
         * Returns the count written, or 0 when nothing was stored.
         */
        override suspend fun saveCount(count: Int): Int {
            if (getStorageKey().isNullOrEmpty()) return 0
            ApiRequest.getInstance().putInt(getStorageKey(), count).await()
            return count
        }

        override suspend fun loadTimestamp(): Long {
            if (getKeyPrefix().isNullOrEmpty()) return 0
            return ApiRequest.getInstance().getLong(getKeyPrefix(), 0).await()
        }

        /**
         * A timestamp of zero or less is replaced with the current time, and the value actually
         * stored is returned.
         */
        override suspend fun saveTimestamp(timestamp: Long): Long {
            if (getKeyPrefix().isNullOrEmpty()) return 0
            val value = if (timestamp > 0) timestamp else System.currentTimeMillis()
            ApiRequest.getInstance().putLong(getKeyPrefix(), value).await()
            return value
        }

        override fun getRawKey(): String {
            return getKey()
        }
    }
}
