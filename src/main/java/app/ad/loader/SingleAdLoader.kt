/*
 * Loads ads for one platform slot: it registers itself with the shared AdRequestManager, starts a
 * timeout and asks the manager to request an ad. Status changes are passed on to the listener. A
 * load that succeeds or fails is resolved to either LOAD_SUCCESS or ERROR, depending on whether an
 * ad was obtained directly or from AdCacheManager. Cancelling removes the loader from the manager
 * and from any request that owns it, and drops the loaded ad's bits.
 */
package app.ad.loader

import app.ad.pool.AdCacheManager
import app.ad.slot.AdRequest
import app.ad.slot.AdSlot
import app.ads.event.logger.NativeAd
import app.bits.AdBitsHelper
import app.bits.AdManager
import app.download.model.AdBiCallback
import app.ad.event.dispatch.handler.LabelProvider as Logger
import app.text.build.TextBuilder
import app.text.decode.TextDecoder
import ad.loader.session.AdRequestManager
import cipher.strings.StringCipher
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * @Description 一个平台的广告加载器
 */
class SingleAdLoader(
    adConfig: AdRequest,
    val platformSlot: AdSlot,
    val listener: AdBiCallback<AdStatus, String>
) : BaseAdLoader(adConfig, platformSlot) {

    override val config: AdRequest = adConfig

    private val tag = "${StringCipher.decrypt(byteArrayOf(), 110)}${platformSlot.name}]"

    override val priority: Int
        get() = config.loadCount

    override val weight: Int
        get() = config.index

    override val loadSlot: AdSlot
        get() = platformSlot

    /**
     * The timer starts first, then LOAD_START is reported, then the loader joins the manager's
     * group before requestAd runs, so the loader is already registered when the load begins.
     */
    override fun start() {
        startTimer(config.timeoutMillis)
        AdRequestManager.getInstance().apply {


            // 将此加载器添加到管理器中
            this@SingleAdLoader.onStatus(AdStatus.LOAD_START)
            loaderGroup.loaders.add(this@SingleAdLoader)

            // 触发广告加载流程
            requestAd()
        }
    }

    override fun cancel() {
        super.cancel()
        cancelTimer() // 确保取消计时器
        // The loader is removed both from the manager's own group and from the group of whichever
        // request findRequest matches.
        AdRequestManager.getInstance().apply {
            // 从管理器及其所属请求中移除此加载器
            loaderGroup.loaders.remove(this@SingleAdLoader)
            findRequest(this@SingleAdLoader)?.let {
                it.loaderGroup.loaders.remove(this@SingleAdLoader)
            }
        }
        loadedAd?.let { ad ->
            AdBitsHelper.getInstance()
            // Only ads that carry adParam have bits removed through AdManager.
            ad.adParam?.let {
                AdManager.getBits().removeBits(it)
            }
        }

    }

    override fun setLoadedAd(ad: NativeAd?) {
        super.setLoadedAd(ad)
        // After the base handling, the ad's params get lock status 1; a null ad or missing params
        // skips this.
        ad?.adParam?.setLockStatus(1)
    }

    /**
     * Statuses other than LOAD_SUCCESS and LOAD_FAILED are forwarded to the listener unchanged
     * with their value.
     */
    override fun onStatusChanged(status: AdStatus, value: String) {
        Logger.d(
            tag,
            TextBuilder.appendDecodedWith(
                byteArrayOf(), 215,
                StringBuilder().append(StringCipher.decrypt(byteArrayOf(), 99)).append(status),
                value
            )
        )
        // 加载结束时确认是否已拿到广告，没有则从缓存中取
        if ((status == AdStatus.LOAD_SUCCESS || status == AdStatus.LOAD_FAILED)) {
            var reason: String = ""
            // An ad that was already handed over wins; only when none exists is a ready ad taken
            // from the cache for this platform slot.
            val isGetAd: Boolean = loadedAd?.let {
                true
            } ?: AdCacheManager.getInstance().let {
                var ads = it.obtainReadyAd(platformSlot)
                if (ads != null) {
                    // The cached ad goes through the base setLoadedAd, which stops the timer and
                    // copies params, and then gets the same lock status the override applies.
                    ads?.apply { super.setLoadedAd(this);adParam?.setLockStatus(1) }
                    true
                } else {
                    // A reason is only built when the status was LOAD_SUCCESS but no ad was found;
                    // for LOAD_FAILED the reason stays empty.
                    if (status != AdStatus.LOAD_FAILED) {
                        reason = TextBuilder.finishDecoded(
                            byteArrayOf(), 171,
                            StringBuilder().append(StringCipher.decrypt(byteArrayOf(), 236))
                                .append(platformSlot.name)
                        )
                    }
                    false
                }
            }

            Logger.d(
                tag,
                TextBuilder.finishDecodedWith(
                    byteArrayOf(), 104,
                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 185)).append(isGetAd),
                    reason
                )
            )
            // The incoming value is dropped here, so LOAD_FAILED with a cached ad reaches the
            // listener as LOAD_SUCCESS with an empty reason.
            if (isGetAd) {
                listener.onResult(AdStatus.LOAD_SUCCESS, reason)
            } else {
                listener.onResult(AdStatus.ERROR, reason)
            }


        } else {
            listener.onResult(status, value)
        }
    }

}
