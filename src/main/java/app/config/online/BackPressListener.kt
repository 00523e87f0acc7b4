package app.config.online

import app.debug.EventBroadcaster
import app.text.TextDecoder
import o0oo0o0.o0000.o0000.o0Oo0.o000Oo00_2

/**
 * Consumer that logs a fixed message for each value it receives.
 */
object BackPressListener : o000Oo00_2<Any> {
    override fun accept(ignored: Any) {
        ignored as o0oo0o0.o0000.o0000.ooO0O0O.o00oO0o
        EventBroadcaster.logger.log(TextDecoder.decode(byteArrayOf(), 139))
    }
}
