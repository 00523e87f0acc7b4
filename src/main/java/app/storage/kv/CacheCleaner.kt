/*
 * Holds one call, clearCache, which only writes a decoded warning through the app logger and does
 * not touch any storage itself.
 */
package app.storage.kv

import android.content.Context
import app.framework.core.component.AppComponentHolder
import app.debug.AppLogger
import app.support.text.codec.core.StringDecoder

object CacheCleaner {

    /**
     * This is read again from the component holder on every access and is never cached.
     */
    private val context: Context
        /**
         * 从 baseAppComponent 获取 Context。
         *
         * @return Context。
         */
        get() = AppComponentHolder.baseAppComponent.context()

    /**
     * 用解码后的消息调用 [AppLogger.logWarning]。
     */
    fun clearCache() {
        AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 118))
    }
}
