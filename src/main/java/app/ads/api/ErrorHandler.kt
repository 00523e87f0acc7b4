/*
 * An RxJava error consumer that writes two log lines through AppUrls.logger(). The second line has
 * the throwable's string form appended.
 */
package app.ads.api

import app.lock.monitor.AppUrls
import io.reactivex.rxjava3.functions.Consumer

class ErrorHandler<T> : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        val logger = AppUrls.logger()
        // Both messages are decoded in place before logging.
        val bytes = byteArrayOf()
        for (i in 24 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (87.toByte().toInt() xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        val errorLogger = AppUrls.logger()
        val bytes1 = byteArrayOf()
        for (i in 14 downTo 1) {
            bytes1[i] = (bytes1[i].toInt() xor bytes1[i - 1].toInt()).toByte()
        }
        bytes1[0] = (30.toByte().toInt() xor bytes1[0].toInt()).toByte()
        errorLogger.log(String(bytes1, Charsets.UTF_8) + e)
    }

    companion object {
        /**
         * A single shared handler, typed with Any, so callers don't need to create a new one for
         * each subscription.
         */
        val instance = ErrorHandler<Any>()
    }
}
