/*
 * Restores the saved lottery state from a JSON string. An empty string, or a config whose
 * lastUpdated falls on another day, publishes the default tiers with 30 remaining times. Otherwise
 * it publishes the parsed config.
 */
package app.lottery.viewmodel

import app.animation.DateUtils
import app.lottery.config.SyncConfig
import io.reactivex.rxjava3.functions.Consumer
import app.framework.core.component.AppComponentHolder

class LotteryInfoConsumer<T : Any>(val viewModel: LotteryViewModel) :
    Consumer<T> {

    override fun accept(t: T) {
        // The value must be a String; any other type causes a ClassCastException.
        val json = t as String
        if (json.isNotEmpty()) {
            val gson = AppComponentHolder.baseAppComponent.gson()
            val config = gson.fromJson(json, SyncConfig::class.java)
            // A stored result from another day is replaced by the default one
            if (DateUtils.isDifferentDay(config.lastUpdated)) {
                viewModel.lotteryResult.value = viewModel.buildDefaultResult()
                viewModel.remainingTimes.value = 30
            } else {
                viewModel.lotteryResult.value = config
                // On the same day, the remaining times are taken from the stored config's
                // retryInterval.
                viewModel.remainingTimes.value = config.retryInterval
            }
        } else {
            viewModel.lotteryResult.value = viewModel.buildDefaultResult()
            viewModel.remainingTimes.value = 30
        }
    }
}
