/*
 * RxJava error consumer that writes the throwable to FileLogger. It then tells the held
 * NewsFeedTabFragment that the load failed during a refresh, and hides content when pageSettings
 * is non-null.
 */
package app.ads.api

import app.support.log.file.core.output.FileLogger
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T : Throwable>(private val state: NewsFeedTabFragment) : Consumer<T> {
    override fun accept(e: T) {
        val bs = byteArrayOf()
        for (i in 24 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 79).toByte()
        FileLogger.error(e, String(bs, Charsets.UTF_8))
        // Runs before hideContent, so the fragment learns of the failure before its page settings
        // change the shared state.
        state.onLoadFailed(isRefreshing = true, error = e)
        state.pageSettings?.hideContent()
    }
}
