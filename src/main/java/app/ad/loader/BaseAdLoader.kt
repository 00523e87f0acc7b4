/*
 * Provides a timer-backed loader base that holds the loaded ad and turns timeouts into error
 * statuses. It copies an ad's platform details into the request config when the ad arrives. The
 * timer comes from TimeoutAdCallback, keyed by the slot name. Handing over a non-null ad stops
 * that timer, and cancel stops it and releases the ad.
 */
package app.ad.loader

import app.ad.status.AdHelper
import app.ad.slot.AdRequest
import app.ad.slot.AdSlot
import app.ads.event.logger.NativeAd
import app.ad.event.dispatch.handler.LabelProvider as Logger
import app.text.build.TextBuilder
import app.text.decode.TextDecoder
import ad.manager.timeout.TimeoutAdCallback
import cipher.strings.StringCipher
import com.vellafen.apiimpl.ad.entity.AdStatus

abstract class BaseAdLoader(open val config: AdRequest, private val adSlot: AdSlot) :
    TimeoutAdCallback(adSlot.name),
    AdLoader {

    /**
     * The setter is renamed on the JVM so the property's generated setter does not clash with the
     * interface method setLoadedAd(NativeAd?).
     */
    @set:JvmName("assignLoadedAd")
    var loadedAd: NativeAd? = null


    override val slot: AdSlot
        get() = loadSlot

    open val loadSlot: AdSlot get() = adSlot

    /**
     * After the parent timeout handling runs, the elapsed time is logged and the same message is
     * reported as an ERROR status.
     */
    override fun onTimeout() {
        super.onTimeout()
        val msg = StringCipher.decrypt(byteArrayOf(), 212)
        Logger.d(
            logTag,
            TextBuilder.appendDecoded(
                byteArrayOf(), 247,
                StringBuilder().append(msg).append(elapsedTime())
            )
        )
        reportStatus(AdStatus.ERROR, msg)
    }

    override fun onStatus(status: AdStatus, repId: String) {
        reportStatus(status, repId)
    }

    /**
     * 取消计时并释放已加载的广告
     */
    open fun cancel() {
        // The timer is stopped before the ad is released. The loadedAd reference itself is kept,
        // not cleared.
        cancelTimer()
        loadedAd?.release()

    }

    /**
     * 将广告设置上,并提交一些参数
     */
    override fun setLoadedAd(ad: NativeAd?) {
        Logger.d(
            StringCipher.decrypt(byteArrayOf(), 219),
            "${TextDecoder.decode(byteArrayOf(), 254)}${ad?.adId}"
        )
        // A null ad clears the stored ad but leaves the timer running, so a later timeout can
        // still fire.
        loadedAd = ad
        ad?.let { nativeAd ->
            cancelTimer()
            // The source, priority and extras are only updated when the ad carries adParam; ecpm
            // from the ad becomes the config priority.
            nativeAd.adParam?.let { adParam ->
                config.source = AdHelper.toAdSource(adParam.platformName)
                config.priority = adParam.ecpm
                config.extras?.forEach {
                    adParam.setExtraInfo(it.key, it.value)
                }
            }
        }


    }

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 188)
        }
    }

}
