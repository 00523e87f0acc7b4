/*
 * On load failure, falls back to a default GameState, copies its limit and enabled flag into the
 * view model, posts a toast and logs the error message.
 */
package app.game.viewmodel

import app.game.model.GameState
import app.util.codec.strings.decoder.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import shared.text.StringTables

/**
 * 加载错误回调，配置加载失败时改用默认配置并记录错误
 */
internal class LoadErrorReset<T>(private val viewModel: GameViewModel) : Consumer<Any> {
    override fun accept(o: Any) {
        val e = o as Throwable
        val viewModel = viewModel
        viewModel.state = GameState()
        viewModel.limit = viewModel.state.limit
        viewModel.loading.setValue(viewModel.state.enabled)
        // With the default state, the toast text ends with the limit 50.
        viewModel.toastMessage.setValue(StringDecoder.decodeStr(byteArrayOf(), 56) + viewModel.limit + "")
        GameViewModel.createLogger(viewModel)
            .log(
                StringTables.decode(
                byteArrayOf(),
                165
            ) + e.message
            )
    }
}
