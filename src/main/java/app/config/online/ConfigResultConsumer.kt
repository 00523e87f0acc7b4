package app.config.online

import app.data.store.StoreProvider
import app.debug.DebugMarker
import app.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Consumer of a freshly received ConfigBundle.
 * Logs it in debug mode, writes it to the store and notifies ConfigLoadedCallback when done.
 */
object ConfigResultConsumer : Consumer<Any> {
    override fun accept(payload: Any) {
        val bundle = payload as ConfigBundle
        if (DebugMarker.instance.isEnabled()) {
            ConfigHolder.instance.logger().log(bundle.contentConfig.toString())
        }
        val tail = StoreProvider.store()
        val key = StringDecoder.decode(byteArrayOf(), 248)
        tail.putObject(key, bundle).subscribeBy(onComplete = ConfigLoadedCallback.instance)
    }
}
