/*
 * Handles one slot's load callbacks: it logs each one under a tag built from the slot name and
 * turns them into status reports through reportStatus. Its timeout timer starts as soon as it is
 * constructed. A successful load with an available slot wraps the ad in a NativeAd and appends it
 * to the shared cache list for the slot id. Load end reports LOAD_FAILED when nothing was shown,
 * then LOAD_END, and cancels the timer. A timeout reports LOAD_FAILED with a reason, then
 * LOAD_END.
 */
package ad.manager.timeout

import app.ad.event.dispatch.log.EventLogger
import app.ad.slot.AdSlot
import app.ads.event.logger.NativeAd
import app.ad.pool.AdCacheManager
import app.ad.status.AdHelper
import com.adsdk.core.ad.AdError
import app.api.callback.load.listener.AdLoadListener
import app.text.builder.support.TextAppender
import app.text.codec.core.impl.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import strings.cipher.StringCipher

/** 广告加载任务类，负责管理加载、曝光和超时逻辑 */
open class AdLoadTask(val slot: AdSlot, val timeoutDuration: Long = 30_000L) :
    BaseAdCallback(), AdLoadListener {

    /**
     * Initializers run in source order, so the tag exists before the init block starts the timer
     * and is ready for onTimeout.
     */
    val tag: String = TextAppender.appendWithSuffix(
        StringBuilder().append(StringCipher.decode(byteArrayOf(), 7)), slot.name, ']'
    )

    init {
        // Creating the task starts the countdown, 30_000 ms by default.
        startTimer(timeoutDuration)
    }

    // 日志记录
    fun logShow() = EventLogger.logDebug(
        tag,
        TextAppender.appendDecodedAndBuild(
            byteArrayOf(), 178,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 82)).append(elapsedTime())
        )
    )
    override fun onLoadEnd() {
        EventLogger.logDebug(
            tag,
            TextAppender.completeWithDecoded(
                byteArrayOf(), 9,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 129)).append(elapsedTime())
            )
        )
        // When the shown flag is unset, LOAD_FAILED goes out before LOAD_END.
        if (!shown.get()) reportStatus(AdStatus.LOAD_FAILED)
        reportStatus(AdStatus.LOAD_END)
        cancelTimer()
    }
    override fun onRequest(param: ADParam?, error: AdError?) {
        // A null param logs a fallback text in place of the field list, and a null error prints as
        // "null" in the template.
        EventLogger.logDebug(tag, "${StringCipher.decode(byteArrayOf(), 2)}${param?.let {
            StringDecoder.decode(byteArrayOf(), 249) +
            it.positionName +
            StringCipher.decode(byteArrayOf(), 210) + it.type +
            StringCipher.decode(byteArrayOf(), 197) + it.strategyName +
            StringCipher.decode(byteArrayOf(), 99) + it.platformName +
            StringDecoder.decode(byteArrayOf(), 207) + it.id +
            StringCipher.decode(byteArrayOf(), 139) + it.ecpm
        } ?: StringDecoder.decode(byteArrayOf(), 38)}${StringCipher.decode(byteArrayOf(), 174)}${error?.message}")
    }
    /**
     * Only logs, and reports no status.
     */
    fun logError(error: AdError) =
        EventLogger.logDebug(tag, StringCipher.decode(byteArrayOf(), 8) + error.message)
    override fun onLoadSuccess(param: ADParam?) {
        EventLogger.logDebug(
            tag,
            TextAppender.appendDecodedAndBuild(
                byteArrayOf(), 206,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 206)).append(elapsedTime())
            )
        )
        // The ad is cached only when param is non-null and AdHelper reports the slot available.
        param?.takeIf { AdHelper.isAdAvailable(slot) }?.let {
            AdHelper.updateStatus(it, AdStatus.SHOW_SUCCESS)
            val nativeAd = NativeAd(slot, it)
            // getOrPut creates the list on the slot id's first ad, and later ads are appended to
            // it.
            AdCacheManager.getInstance().adCache.getOrPut(slot.id) { ArrayList() }.add(nativeAd)
        }
        // LOAD_SUCCESS is reported whether or not the ad was cached.
        reportStatus(AdStatus.LOAD_SUCCESS)
    }
    override fun onTimeout() {
        EventLogger.logDebug(tag, StringDecoder.decode(byteArrayOf(), 78))
        reportStatus(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 89))
        // Unlike onLoadEnd, this path does not call cancelTimer.
        reportStatus(AdStatus.LOAD_END)
    }

}
