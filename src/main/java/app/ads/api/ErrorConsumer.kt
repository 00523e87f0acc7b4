package app.ads.api

import app.core.lib.common.log.file.FileLogger
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T : Throwable>(private val state: NewsFeedTabFragment) : Consumer<T> {
    override fun accept(e: T) {
        val bs = byteArrayOf()
        for (i in 24 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 79).toByte()
        FileLogger.log(e, String(bs, Charsets.UTF_8))
        state.onLoadFailed(swr = true, exception = e)
        state.pageSettings.hideContent()
    }
}
