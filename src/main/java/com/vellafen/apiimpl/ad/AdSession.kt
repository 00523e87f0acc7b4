package com.vellafen.apiimpl.ad

import ad.manager.timeout.TimeoutAdCallback
import app.ad.event.dispatch.handler.click.Renderer
import app.ad.model.AdResult
import app.ad.pool.AdCacheManager
import app.ad.slot.AdRequest
import app.ad.slot.AdSlot
import app.ads.event.logger.AdViewHost
import app.download.model.ResultCallback
import app.ui.dialog.host.DialogHost
import app.ui.dialog.host.DialogListener
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.lang.ref.SoftReference

/**
 * One ad show of [slot]: takes a ready ad from the cache and puts its view into the host; each state the show
 * reports goes to [callback]. With no ready ad, or when the request times out, the show ends with an error.
 */
class AdSession(
    val request: AdRequest,
    val slot: AdSlot,
    val callback: ResultCallback<AdResult<AdRequest>>
) : TimeoutAdCallback(slot.name), DialogListener {

    fun start(host: DialogHost, renderer: Renderer?, altRenderer: Renderer?) {
        startTimer(request.timeoutMillis)
        val ad = AdCacheManager.getInstance().obtainReadyAd(slot)
        if (ad == null) {
            reportStatus(AdStatus.ERROR, slot.name)
            return
        }
        val viewHost = AdViewHost().apply { viewRef = SoftReference(host) }
        try {
            viewHost.addADView(ad.createAdView(slot.name, viewHost, renderer, altRenderer, this), slot.name)
            reportStatus(AdStatus.SHOW_SUCCESS)
        } catch (e: Exception) {
            reportStatus(AdStatus.ERROR, e.message ?: slot.name)
        }
    }

    fun dispatchStatus(status: AdStatus, message: String) = reportStatus(status, message)

    override fun onStatusChanged(status: AdStatus, message: String) {
        if (status == AdStatus.ERROR || status == AdStatus.SHOW_SUCCESS || status == AdStatus.CLOSE) cancelTimer()
        status.toApiStatus()?.let { callback.accept(AdResult(request, it, message)) }
    }

    override fun close() = notifyClosed()

    override fun onOpen(host: DialogHost, data: Renderer): Boolean = false

    override fun onAction(host: DialogHost, renderer: Renderer, data: Renderer): Boolean = false
}
