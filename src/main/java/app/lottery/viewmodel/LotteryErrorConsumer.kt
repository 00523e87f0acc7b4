/*
 * Handles a stream error: logs the error's message and resets the view model's result to the
 * default tiers.
 */
package app.lottery.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import app.shield.strings.codec.runtime.StringDecoder

class LotteryErrorConsumer<T : Any>(val viewModel: LotteryViewModel) :
    Consumer<T> {

    override fun accept(t: T) {
        // A non-Throwable value causes a ClassCastException here.
        val e = t as Throwable
        viewModel.view.error(StringDecoder.decode(byteArrayOf(), 160) + e.message)
        viewModel.lotteryResult.value = viewModel.buildDefaultResult()
    }
}
