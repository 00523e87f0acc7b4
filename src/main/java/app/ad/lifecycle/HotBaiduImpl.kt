/*
 * Implements AdService by first looking up the slot ID in the current Settings2 definition.
 * isReady asks AdCacheManager whether that slot can be shown. loadAd queues a timed AdLoadTask
 * with AdRequestManager, and requestAd starts an AdSession on a DialogHost and returns it as the
 * listener. Each of these paths logs through EventLogger when the definition or slot is missing,
 * and loadAd and requestAd also report AdStatus.ERROR to their callback. setMuted does nothing
 * until AdSdkManager reports that it is initialized.
 */
package app.ad.lifecycle

import app.download.model.ResultCallback
import app.ad.event.dispatch.handler.AdService
import app.ad.event.dispatch.handler.LabelProvider
import app.ad.event.dispatch.handler.Settings2
import app.ui.dialog.host.DialogHost
import app.ui.dialog.host.DialogListener
import app.ad.model.AdResult
import app.ad.slot.AdRequest
import app.ad.event.dispatch.log.EventLogger
import app.ad.pool.AdCacheManager
import app.ad.pool.AdLoadTask
import ad.loader.session.AdRequestManager
import app.sdk.ads.init.state.AdSdkManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative

class HotBaiduImpl : AdService {
    /**
     * Returns false instead of throwing when settings are not loaded or the slot is unknown, so
     * callers can use it as a plain readiness check.
     */
    override fun isReady(slotId: String): Boolean {
        val def = Settings2.getInstance().getCurrent()
        if (def == null) {
            EventLogger.log(
                LabelProvider.instance,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 146),
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 242)
            )
            return false
        }
        val slot = def.findSlot(slotId, 0)
        if (slot == null) {
            EventLogger.log(
                LabelProvider.instance,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 15),
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 187)
            )
            return false
        }

        return AdCacheManager.getInstance().canShow(slot)
    }

    /**
     * The Boolean only says whether a task was queued, and the callback gets the eventual outcome.
     * On early failure the callback is called synchronously with ERROR before false is returned.
     */
    override fun loadAd(slotId: String, callback: ResultCallback<AdResult<AdRequest>>): Boolean {
        val req = AdRequest(slotId)
        val def = Settings2.getInstance().getCurrent()
        if (def == null) {
            EventLogger.log(
                LabelProvider.instance,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 149),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 169)
            )
            callback.accept(AdResult(req, AdStatus.ERROR, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 160)))
            return false
        }
        val slot = def.findSlot(slotId, 0)
        if (slot == null) {
            // Separate builders feed the log entry and the callback message, and each is passed
            // slotId.
            val builder = StringBuilder()
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0OOooo(byteArrayOf(), 5, builder, slotId)
            EventLogger.log(
                LabelProvider.instance,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 156),
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOoO0O(byteArrayOf(), 227, builder)
            )
            val builder1 = StringBuilder()
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0OOooo(byteArrayOf(), 226, builder1, slotId)
            callback.accept(AdResult(req, AdStatus.ERROR, o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(byteArrayOf(), 177, builder1)))
            return false
        }

        // AdLoadTask 接受 ResultCallback<AdResult<AdRequest>>，可直接透传
        val task = AdLoadTask(req, slot, callback)
        // 设置加载超时为 60s
        task.startTimer(60_000L)
        // The timer is started before the task is enqueued, so its window begins before the task
        // reaches the queue.
        AdRequestManager.instance.enqueue(task)
        return true
    }

    /**
     * Returns the running AdSession as the DialogListener. Returns null when settings or the slot
     * are missing, and in that case the callback has already received an ERROR result.
     */
    override fun requestAd(
        request: AdRequest,
        host: DialogHost,
        callback: ResultCallback<AdResult<AdRequest>>
    ): DialogListener? {
        val def = Settings2.getInstance().getCurrent()
        if (def == null) {
            EventLogger.log(
                LabelProvider.instance,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 11),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 120)
            )
            callback.accept(AdResult(request, AdStatus.ERROR, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 0)))
            return null
        }
        val slot = def.findSlot(request.slotId, 0)
        if (slot == null) {
            val builder = StringBuilder()
                .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 216)).append(request.slotId)
            EventLogger.log(
                LabelProvider.instance,
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 38),
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOoO0O(byteArrayOf(), 149, builder)
            )
            val builder1 = StringBuilder()
                .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 58))
                .append(request.slotId)
            callback.accept(AdResult(request, AdStatus.ERROR, o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOoO0O(byteArrayOf(), 116, builder1)))
            return null
        }

        // A non-positive timeout is treated as unset. It is replaced by the Settings2.timestamps
        // entry for the slot's type, or 5_000 ms if the map has none. For example, timeoutMillis 0
        // with no entry becomes 5000. This changes the caller's request object in place.
        if (request.timeoutMillis <= 0) {
            request.timeoutMillis = Settings2.getInstance().timestamps[slot.type] ?: 5_000L
        }

        val session = AdSession(request, slot, callback)
        // The session receives the host plus the request's fallback and parent requests at start.
        // Because it is returned, the caller holds the same object that delivers results to the
        // callback.
        session.start(host, request.fallbackRequest, request.parentRequest)
        return session
    }

    override fun setMuted(muted: Boolean): Boolean {
        // Returns false without touching native state until the SDK is initialized, so the caller
        // can tell that the flag was not applied.
        if (AdSdkManager.isInitialized.not()) {
            return false
        }
        // The flag is passed as 1 or 0 to ADNative.setDebug and then to Utils.setDB, and true is
        // returned only after both calls.
        ADNative.setDebug((if (muted) 1 else 0))
        Utils.setDB((if (muted) 1 else 0))
        return true
    }

    companion object {
        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 16)
        }
    }
}
