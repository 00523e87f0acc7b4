/*
 * Holds the lottery screen's observable state, which the consumers fill from stored JSON or
 * errors. buildDefaultResult supplies the reset state those consumers use. submitResult serialises
 * a config to JSON and sends it through the save API. The success or failure of that call is only
 * logged and never written back into state. checkAndSubmit picks between the default and current
 * result by calendar day before saving.
 */
package app.lottery.viewmodel

import app.animation.DateUtils
import app.debug.WeightedPicker
import app.lottery.bootstrap.ResourceBootstrap
import app.lottery.config.SyncConfig
import app.ui.base4.BaseViewModel
import core.event.GoldEvent
import app.framework.base.core.remote.api.ApiServices as ApiRequest
import app.framework.base.core.remote.api.ApiResponse as ConfigRequest
import app.support.log.file.core.output.FileLogger
import app.framework.core.component.AppComponentHolder
import app.shield.strings.codec.runtime.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class LotteryViewModel : BaseViewModel() {
    val lotteryResult: GoldEvent<SyncConfig> = GoldEvent()
    val remainingTimes: GoldEvent<Int> = GoldEvent()
    val awardItems: GoldEvent<List<SyncConfig.SyncItem>> = GoldEvent()

    val requestState: GoldEvent<WeightedPicker.WeightedItem<IntRange>> = GoldEvent()

    /**
     * Reading repository forces ResourceBootstrap to initialise on first use.
     */
    val lazyRepository: Lazy<ResourceBootstrap> = lazy {
        ResourceBootstrap
    }
    val repository: ResourceBootstrap get() = lazyRepository.value

    fun buildDefaultResult(): SyncConfig {
        val awardItems: MutableList<SyncConfig.SyncItem> = mutableListOf()
        // The three default tiers have first arguments 1, 5 and 10 and third arguments 5, 10 and
        // 15. Every tier has 0 as its second argument and false as its last argument.
        awardItems.add(SyncConfig.SyncItem(1, 0, 5, false))
        awardItems.add(SyncConfig.SyncItem(5, 0, 10, false))
        awardItems.add(SyncConfig.SyncItem(10, 0, 15, false))
        return SyncConfig(false, 0, 0, 0L, awardItems)
    }

    val view: FileLogger.Logger
        get() = FileLogger.getLogger(StringDecoder.decode(byteArrayOf(), 76))

    /**
     * A null result is skipped without any save or log.
     */
    fun submitResult(result: SyncConfig?) {
        result?.let {
            val gson = AppComponentHolder.baseAppComponent.gson()
            val data = gson.toJson(it)
            // Creates the repository if it has not been created yet
            repository
            onFrame(
                ApiRequest.service().saveData(
                    StringDecoder.decode(
                        byteArrayOf(),
                        235
                    ), data
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: ConfigRequest? -> this.view.info(StringDecoder.decode(byteArrayOf(), 213)) }
                    ) { e: Throwable ->
                        view.error(StringDecoder.decode(byteArrayOf(), 26) + e.message)
                    }
            )
        }
    }

    fun checkAndSubmit() {
        // If the current result is from another day, the default tiers are saved in its place and
        // the current value is left unchanged.
        if (DateUtils.isDifferentDay(lotteryResult.value?.lastUpdated)) {
            submitResult(buildDefaultResult())
        } else {
            submitResult(lotteryResult.value)
        }
    }
}
