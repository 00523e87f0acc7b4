/*
 * Consumer that only casts its argument to ConfigRequest and throws ClassCastException for
 * anything else.
 */
package app.game.viewmodel

import app.framework.base.core.remote.api.ApiResponse as ConfigRequest
import io.reactivex.rxjava3.functions.Consumer

/**
 * 空操作回调，只做类型转换
 */
internal object NoOpConsumer : Consumer<Any> {
    override fun accept(o: Any) {
        o as ConfigRequest
    }
}
