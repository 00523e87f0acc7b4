package app.ad.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

data class AdResult<T>(
    val value:T,
    val status: AdStatus,
    val message:String,
) {
    companion object {
        // The statuses the splash-ad page acts on: shown, closed by the user, its place closed, failed
        @JvmField val STATUS_SHOW = AdStatus.SHOW
        @JvmField val STATUS_SKIP = AdStatus.CLOSE
        @JvmField val STATUS_IGNORE = AdStatus.PLACE_BE_CLOSED
        @JvmField val STATUS_FAILED = AdStatus.ERROR
    }
}
