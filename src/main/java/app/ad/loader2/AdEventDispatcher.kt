/*
 * Takes each ad result, logs its status, and stores the request's priority in the shared
 * AdLoader.lastAdKey. It then converts the status ordinal into exactly one AdEventHandler
 * callback.
 */
package app.ad.loader2

import app.download.model.ResultCallback
import app.ad.model.AdResult
import app.ad.slot.AdRequest
import app.support.log.file.core.output.FileLogger

/**
 * Forwards [AdResult] updates to an [AdEventHandler] and records the request priority.
 */
class AdEventDispatcher(private val handler: AdEventHandler) : ResultCallback<AdResult<AdRequest>> {

    override fun accept(result: AdResult<AdRequest>) {
        FileLogger.tag(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 5))
            .log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 181) + result.status + "]")
        // This is overwritten on every result, so lastAdKey holds the priority of the most
        // recently dispatched result from any dispatcher.
        AdLoader.lastAdKey = result.value.priority
        FileLogger.tag(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 5))
            .log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 65) + AdLoader.lastAdKey + "]")
        // Branches follow the declaration order of AdStatus
        when (result.status.ordinal) {
            // The when has no else branch, so an ordinal above 7 produces no callback at all.
            0 -> handler.onNormal()
            1 -> handler.onLoadSuccess()
            2 -> handler.onLoadEnd()
            // Ordinal 3 also maps to onLoadSuccess, so the handler sees it the same as ordinal 1.
            3 -> handler.onLoadSuccess()
            4 -> handler.onClick()
            5 -> handler.onReward()
            6 -> handler.onClose()
            // The handler receives a fixed message here, and no detail from the result is passed
            // on.
            7 -> handler.onError(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 134))
        }
    }
}
