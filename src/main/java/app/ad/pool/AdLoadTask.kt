/*
 * Loads one ad slot as a queued task. start arms a timer and hands the task to AdRequestManager.
 * Status changes then come back through onStatusChanged, which forwards mappable statuses to the
 * optional callback as AdResult values and cancels the task on finishing statuses. priority,
 * weight and config all read from adPosition, while loadSlot is the request.
 */
package app.ad.pool

import app.ad.event.dispatch.handler.LabelProvider
import app.ad.model.AdResult
import app.ad.slot.AdSlot
import app.ad.slot.AdRequest as HotBaiduImpl
import app.ad.event.dispatch.log.EventLogger
import app.download.model.ResultCallback
import app.ad.loader.BaseAdLoader
import ad.loader.session.AdRequestManager
import app.util.security.codec.strings.StringCipher
import app.util.text.builder.TextAppender
import com.vellafen.apiimpl.ad.entity.AdStatus
import strings.runtime.StringDecoder

class AdLoadTask(
    val adPosition: HotBaiduImpl,
    val request: AdSlot,
    val callback: ResultCallback<AdResult<HotBaiduImpl>>?
) : BaseAdLoader(adPosition, request) {

    /**
     * Built from a decoded prefix, the slot name and a closing bracket, and used as the log tag in
     * onStatusChanged.
     */
    val tag = "${StringCipher.decode(byteArrayOf(), 24)}${request.name}]"

    override fun start() {
        // The timer is started before enqueueing, so it is already running while the task waits in
        // the queue.
        startTimer(60000)
        AdRequestManager.getInstance().enqueue(this)
    }

    override val loadSlot: AdSlot get() = request

    override fun cancel() {
        super.cancel()
    }

    override val priority: Int get() = adPosition.priority

    override val config: HotBaiduImpl get() = adPosition

    override fun onStatusChanged(status: AdStatus, id: String) {
        if (status.ordinal != 4) {
            // Statuses with ordinals 8 to 11 finish this task
            when (status.ordinal) {
                8, 9, 10, 11 -> super.cancel()
            }
            // Statuses that toApiStatus maps to null are not reported. The task also keeps running
            // unless the ordinal was 8 to 11.
            status.toApiStatus()?.let { callback?.accept(AdResult(adPosition, it, id)) }
            return
        }

        // Ordinal 4: report load end, taking a cached ad if none is loaded yet
        var canAdShow = true
        // Stays empty when an ad was already loaded or a cached one was found.
        var loadId = ""
        if (loadedAd == null) {
            AdCacheManager.getInstance().obtainReadyAd(request)?.let {
                setLoadedAd(it)
            } ?: kotlin.run {
                loadId = "${StringCipher.decode(byteArrayOf(), 231)}${request.name}]"
                canAdShow = false
            }
        }
        // canAdShow is false only when neither a loaded nor a cached ad was available.
        EventLogger.log(LabelProvider.instance, tag,
            TextAppender.appendDecoded(byteArrayOf(), 125,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 197)).append(canAdShow), loadId))
        // The task is cancelled only after LOAD_END has been reported.
        AdStatus.LOAD_END.toApiStatus()?.let { callback?.accept(AdResult(adPosition, it, loadId)) }
        super.cancel()
    }

    override val weight: Int get() = adPosition.index
}
