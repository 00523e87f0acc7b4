/*
 * Observable source that reads the clock twice, logs the difference after a decoded prefix and,
 * unless the subscriber has disposed, emits that one Long and completes.
 */
package app.ads.api

import app.codec.text.TextCodec
import app.support.log.file.core.output.FileLogger
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class DelayedEmitter<T> : ObservableOnSubscribe<Long> {
    override fun subscribe(emitter: ObservableEmitter<Long>) {
        val start = System.currentTimeMillis()
        val end = System.currentTimeMillis()
        val delay = end - start
        FileLogger.create().debug(TextCodec.decode(byteArrayOf(), 233) + delay)
        if (!emitter.isDisposed) {
            emitter.onNext(delay)
            emitter.onComplete()
        }
    }

    /**
     * Shared stateless instance, so callers need not create one per subscription.
     */
    companion object {
        @JvmField
        val instance = DelayedEmitter<Any>()
    }
}
