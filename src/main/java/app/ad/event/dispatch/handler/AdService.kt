package app.ad.event.dispatch.handler

import app.download.model.ResultCallback
import app.ui.dialog.host.DialogHost
import app.ui.dialog.host.DialogListener
import app.ad.model.AdResult
import app.ad.slot.AdRequest

/**
 * AdManager both implements and delegates to this contract. loadAd and requestAd report outcomes
 * through their callbacks, and the Boolean or DialogListener they return is only the immediate
 * answer.
 */
interface AdService {
    fun loadAd(
        id: String,
        resultCallback: ResultCallback<AdResult<AdRequest>>
    ): Boolean

    fun isReady(id: String): Boolean
    fun setMuted(muted: Boolean): Boolean

    fun requestAd(
        request: AdRequest,
        host: DialogHost,
        callback: ResultCallback<AdResult<AdRequest>>
    ): DialogListener?
}
