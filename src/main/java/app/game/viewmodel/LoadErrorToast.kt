/*
 * Error consumer that only logs a decoded prefix plus the throwable's message; it leaves state,
 * limit and all events untouched.
 */
package app.game.viewmodel

import app.util.codec.strings.decoder.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * 加载失败回调，只记录错误信息
 */
internal class LoadErrorToast<T>(private val viewModel: GameViewModel) : Consumer<Any> {
    override fun accept(o: Any) {
        val e = o as Throwable
        GameViewModel.createLogger(viewModel)
            .log(StringDecoder.decodeStr(byteArrayOf(), 187) + e.message)
    }
}
