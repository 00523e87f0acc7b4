/*
 * Passes each load, readiness, mute and display call through to the AdService currently stored in
 * the inherited ValueHolder value. When no service is set, readiness and mute calls log and return
 * false, while load and display calls send an ERROR AdResult to the caller's callback and return
 * false or null. Every show helper builds an AdRequest and a host, then goes through requestAd, so
 * that method is the single display path. A shared, lazily created instance is reached through
 * getInstance.
 */
package app.ad.event.dispatch.handler

import android.app.Activity
import android.view.ViewGroup
import app.download.model.ResultCallback
import app.ui.dialog.host.DialogHost
import app.ui.dialog.host.DialogListener
import app.ad.host.ActivityAdHost
import app.ad.host.ViewGroupAdHost
import app.ad.model.AdResult
import app.ad.slot.AdRequest
import app.ad.event.dispatch.handler.click.Renderer as AdOptions
import app.api.client.ValueHolder
import app.common.util.text.codec.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner as AdPlacement
import sdk.text.StringCipher

/**
 * 广告系统管理器
 *
 * 将广告请求转发给当前设置的 [AdService]；
 * 服务未设置时记录日志，或以错误结果回调。
 */
class AdManager : ValueHolder<AdService>(), AdService {

    /**
     * Returns false when no service is set, so a caller cannot tell a missing service from an ad
     * that is not ready.
     */
    override fun isReady(id: String): Boolean {
        val service = value ?: run {
            AdLog.logger.log(
                StringCipher.decrypt(byteArrayOf(), 183),
                StringDecoder.decode(byteArrayOf(), 178)
            )
            return false
        }
        return service.isReady(id)
    }

    override fun loadAd(id: String, resultCallback: ResultCallback<AdResult<AdRequest>>): Boolean {
        // The id is logged before the service check, so every load attempt is recorded, including
        // ones that fail.
        AdLog.logger.log(
            StringCipher.decrypt(byteArrayOf(), 107),
            StringDecoder.decode(byteArrayOf(), 79) + id
        )
        val service = value ?: run {
            // No request object exists on this path, so the error result carries a new AdRequest
            // that holds only the id.
            resultCallback.accept(AdResult(
                value = AdRequest(slotId = id),
                status = AdStatus.ERROR,
                message = StringDecoder.decode(byteArrayOf(), 50)
            ))
            return false
        }
        return service.loadAd(id, resultCallback)
    }

    override fun requestAd(request: AdRequest, host: DialogHost, callback: ResultCallback<AdResult<AdRequest>>): DialogListener? {
        AdLog.logger.log(
            StringDecoder.decode(byteArrayOf(), 81),
            StringDecoder.decode(byteArrayOf(), 98) + request
        )
        val service = value ?: run {
            // The error result returns the caller's own request unchanged.
            callback.accept(AdResult(
                value = request,
                status = AdStatus.ERROR,
                message = StringDecoder.decode(byteArrayOf(), 172)
            ))
            return null
        }
        // The callback is wrapped in AdDelegatingConsumer before it reaches the service, while
        // loadAd passes its callback unwrapped.
        return service.requestAd(request, host, AdDelegatingConsumer(callback))
    }

    override fun setMuted(muted: Boolean): Boolean {
        val service = value ?: run {
            AdLog.logger.log(
                StringCipher.decrypt(byteArrayOf(), 239),
                StringDecoder.decode(byteArrayOf(), 242)
            )
            return false
        }
        return service.setMuted(muted)
    }

    companion object {
        // 类加载时调用一次字符串解码
        init {
            StringCipher.decrypt(byteArrayOf(), 180)
        }

        /**
         * The AdManager is created on the first getInstance call and the same object is returned
         * afterwards.
         */
        val instance = lazy { AdManager() }
        fun getInstance(): AdManager = instance.value
    }

    fun showAd(
        id: String,
        host: DialogHost,
        placement: AdPlacement? = null,
        options: AdOptions? = null,
        width: Int = 320,
        height: Int = 0,
        callback: ResultCallback<AdResult<AdRequest>>
    ): DialogListener? {
        val request = AdRequest(id, placement, options)
        // Width and height are set after construction because this constructor call takes only the
        // id, placement and options; by default the width is 320 and the height is 0.
        request.width = width
        request.height = height
        return requestAd(request, host, callback)
    }

    /**
     * 先把新建的请求交给 [requestCallback]，再请求显示广告。
     */
    fun showAdWithRequestCallback(
        id: String,
        host: DialogHost,
        placement: AdPlacement,
        requestCallback: ResultCallback<AdRequest>,
        callback: ResultCallback<AdResult<AdRequest>>
    ): DialogListener? {
        val request = AdRequest(id, placement)
        // requestCallback gets the request before requestAd runs, so any change it makes to the
        // request reaches the service.
        requestCallback.accept(request)
        return requestAd(request, host, callback)
    }

    fun showInActivity(
        id: String,
        activity: Activity,
        placement: AdPlacement,
        callback: ResultCallback<AdResult<AdRequest>>
    ): DialogListener? {
        return requestAd(AdRequest(id, placement), ActivityAdHost(activity), callback)
    }

    fun showInViewGroup(
        id: String,
        group: ViewGroup,
        placement: AdPlacement,
        callback: ResultCallback<AdResult<AdRequest>>
    ): DialogListener? {
        return requestAd(AdRequest(id, placement), ViewGroupAdHost(group), callback)
    }

    fun loadAdById(adId: String): Boolean {
        // The outcome goes to CountdownHost.localSource, not to this method's caller, who only
        // gets the Boolean.
        return loadAd(
            adId,
            CountdownHost.localSource
        )
    }
}
