package app.scenes.observer

import app.download.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The scene page's ad-page callback: once the ad page is closed or its ad fails, the page goes on ([onDone] gets true). */
class AdManagerHolder(host: CountdownHost, adId: String, private val onDone: ResultCallback<Boolean>) : ResultCallback<AdStatus> {
    override fun accept(status: AdStatus) {
        when (status) {
            AdStatus.CLOSE, AdStatus.ERROR, AdStatus.LOAD_ERROR -> onDone.accept(true)
            else -> {}
        }
    }
}
