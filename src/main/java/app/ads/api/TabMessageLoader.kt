/*
 * Observable source that reads a cached JSON feed list from the key-value store and emits it once.
 * A missing or empty entry ends the stream with NoSuchElementException. Otherwise the JSON is
 * parsed into FeedItem objects and formatDate() runs on each. The list is then emitted, the stream
 * completes and the size is logged. Any exception goes to the subscriber, or to RxJavaPlugins if
 * the subscriber can no longer take it.
 */
package app.ads.api

import app.support.log.file.core.output.FileLogger
import app.codec.StringCodec
import app.codec.text.TextCodec
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import support.json.convert.JsonParser
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.util.NoSuchElementException

class TabMessageLoader<T> : ObservableOnSubscribe<List<FeedItem>> {
    override fun subscribe(emitter: ObservableEmitter<List<FeedItem>>) {
        try {
            val cache = ApiClient.kvStoreLazy.value
            val key = KeyValueStore.cacheKey
            val json = cache.get(key)
            // isNullOrEmpty treats a missing key and an empty stored string alike as no cache.
            if (json.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    val error = NoSuchElementException("$key${TextCodec.decode(byteArrayOf(), 139)}")
                    // tryOnError returns false when the downstream is already terminated; the
                    // error then goes to the global RxJava handler instead of being dropped.
                    if (!emitter.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }
            } else {
                // A null parse result becomes an empty list, so the emitted value is never null.
                val list = JsonParser.parseList(json, FeedItem::class.java)?.onEach { it.formatDate() }.orEmpty()
                if (!emitter.isDisposed) {
                    emitter.onNext(list)
                    emitter.onComplete()
                    // Logging follows completion and runs only on this non-disposed path.
                    val logger = FileLogger.create()
                    // Message bytes are XOR-chained and decoded in place
                    val bs = byteArrayOf()
                    var i1 = 19
                    while (i1 >= 1) {
                        val i = i1 - 1
                        bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                        i1 = i
                    }
                    bs[0] = (202 xor bs[0].toInt()).toByte()
                    logger.info("${String(bs, Charsets.UTF_8)}${StringCodec.decode(byteArrayOf(), 197)}${list.size}]")
                }
            }
        } catch (e: Exception) {
            // Catches failures from the store, parsing or formatDate; nothing is delivered if the
            // subscriber has already disposed.
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        }
    }

    companion object {
        @JvmField
        val instance = TabMessageLoader<Any>()
    }
}
