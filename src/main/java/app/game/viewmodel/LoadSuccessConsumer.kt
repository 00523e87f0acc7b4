/*
 * Success consumer that stores the loaded GameState in the view model, copies its limit, publishes
 * its enabled flag on loading and posts a toast ending with the limit.
 */
package app.game.viewmodel

import app.game.model.GameState
import io.reactivex.rxjava3.functions.Consumer
import shared.text.StringTables

/**
 * 加载成功回调消费者，处理游戏状态加载成功的情况；结果为空时使用默认配置
 */
internal class LoadSuccessConsumer<T>(private val viewModel: GameViewModel) : Consumer<Any> {
    override fun accept(`object`: Any) {
        val viewModel = viewModel
        if (`object` == null) {
            viewModel.state = GameState()
            viewModel.limit = viewModel.state.limit
            viewModel.loading.setValue(viewModel.state.enabled)
            viewModel.toastMessage.setValue(
                StringTables.decode(byteArrayOf(), 12) + viewModel.limit + ""
            )
        } else {
            // Any non-null result that is not a GameState makes this cast throw
            // ClassCastException.
            viewModel.state = `object` as GameState
            // After the cast above, `object` is smart-cast to GameState, so its fields are read
            // directly.
            viewModel.limit = `object`.limit
            viewModel.loading.setValue(`object`.enabled)
            viewModel.toastMessage.setValue(
                StringTables.decode(
                    byteArrayOf(),
                    218
                ) + viewModel.limit + ""
            )
        }
    }
}
