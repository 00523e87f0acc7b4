package app.game.viewmodel

import app.net.core.api.request.config.ConfigRequest
import o0oo0o0.o0000.o0000.o0Oo0.o000Oo00_2

/**
 * 空操作回调，只做类型转换
 */
internal object NoOpConsumer : o000Oo00_2<Any?> {
    override fun accept(o: Any?) {
        o as ConfigRequest
    }
}
