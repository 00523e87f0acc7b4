package app.ui.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusTracker : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // The status is read but not acted on.
        status.ordinal
    }

}
