package app.config.online

import app.debug.EventBroadcaster
import app.text.TextDecoder
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that logs a fixed message for each value it receives.
 */
object BackPressListener : Consumer<Any> {
    override fun accept(ignored: Any) {
        ignored as Disposable
        EventBroadcaster.logger.log(TextDecoder.decode(byteArrayOf(), 139))
    }
}
