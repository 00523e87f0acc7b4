/*
 * Holds a mutable in-memory time value that NetworkTimeFetcher.refreshOffset overwrites.
 */
package app.timesync.cache

import app.base.lib.common.storage.prefs.PrefsStore
import app.util.text.codec.strings.StringDecoder

/*内存中的时间缓存，初始值取自存储*/
object CachedOffsetHolder {
    init {
        /*先初始化 CachedOffsetStore*/
        CachedOffsetStore
    }

    /**
     * Runs after the init block, so CachedOffsetStore is set up first; defaults to 0 when the
     * preference is unset.
     */
    var cachedOffset = PrefsStore.getLong(StringDecoder.decode(byteArrayOf(), 214), 0L)
}
