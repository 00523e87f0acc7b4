/*
 * Emits one FeedSettings item to an RxJava subscriber and then completes. It first logs a decoded
 * message. It then builds the settings from a ChannelConfig, copying its activity, enabled flag
 * and key. An AdCache is attached only when the config reports the secondary SDK type.
 */
package app.ads.api

import app.common.util.android.context.ext.ownerOf
import app.lock.monitor.AppUrls
import com.app.core.debug.ads.cache.AdCache
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class PageEmitter<T>(private val loader: ChannelConfig) : ObservableOnSubscribe<FeedSettings> {

    override fun subscribe(emitter: ObservableEmitter<FeedSettings>) {
        val logger = AppUrls.logger()
        // The log message is stored XOR-chained and decoded in place.
        val bytes = byteArrayOf()
        // The loop walks down from 26 to 1, so each XOR uses the predecessor's still-stored value
        // before that byte is itself decoded.
        var index = 26
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 7).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        val holder = FeedSettings(loader.activity, ArticleClickListener(loader.activity.ownerOf()))
        val sdk = loader.config.isSecondarySdkType()
        holder.enabled = loader.enabled
        // When the SDK check fails, adCache keeps whatever FeedSettings starts with.
        if (sdk) {
            holder.adCache = AdCache(loader.config)
        }
        holder.subtitle = loader.key
        // A subscriber that has already disposed gets neither the item nor completion.
        if (emitter.isDisposed) return
        emitter.onNext(holder)
        emitter.onComplete()
    }
}
