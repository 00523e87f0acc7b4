package app.config.online

import app.data.store.StoreProvider
import app.debug.DebugMarker
import app.strings.StringDecoder
import o0oo0o0.o0000.o0000.o0Oo0.o000Oo00_2

/**
 * Consumer of a freshly received ConfigBundle.
 * Logs it in debug mode, writes it to the store and notifies ConfigLoadedCallback when done.
 */
object ConfigResultConsumer : o000Oo00_2<Any> {
    override fun accept(payload: Any) {
        val bundle = payload as ConfigBundle
        if (DebugMarker.instance.isEnabled()) {
            ConfigHolder.instance.logger().log(bundle.content().toString())
        }
        val tail = StoreProvider.store()
        val key = StringDecoder.decode(byteArrayOf(), 248)
        o0oo0o0.o0000.o0000.o000o00o.o0000.o00o0oo(tail.putObject(key, bundle), null, ConfigLoadedCallback.instance, 1)
    }
}
