/*
 * Caches a stored time value in memory and writes it to preferences once: the first nonzero value
 * set while the field and the checked preference are both 0 is kept.
 */
package app.timesync.cache

import app.base.lib.common.storage.prefs.PrefsStore
import app.util.text.codec.strings.StringDecoder
import codec.text.TextDecoder

object CachedOffsetStore {

    private var cachedOffset = 0L

    init {
        TextDecoder.decode(byteArrayOf(), 109)
        TextDecoder.decode(byteArrayOf(), 163)
    }

    fun getCachedOffset(): Long {
        // The loop body runs at most once, so a stored 0 is read again on every call.
        while (cachedOffset == 0L) {
            cachedOffset = PrefsStore.getLong(StringDecoder.decode(byteArrayOf(), 181), 0L)
            break
        }
        return cachedOffset
    }

    /**
     * refreshOffset 写入
     * 仅在内存和存储中都还没有值时写入
     */
    @Synchronized
    fun setCachedOffset(value: Long) {
        // The check and the write run under one lock; values passed after something is stored are
        // ignored.
        if (cachedOffset == 0L && PrefsStore.getLong(TextDecoder.decode(byteArrayOf(), 203), 0L) == 0L) {
            PrefsStore.putLong(TextDecoder.decode(byteArrayOf(), 61), value)
            cachedOffset = value
        }
    }
}
