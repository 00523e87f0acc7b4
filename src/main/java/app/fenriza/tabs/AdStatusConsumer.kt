package app.fenriza.tabs

import app.download.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T>(val action: () -> Unit) : ResultCallback<AdStatus?> {
    override fun accept(status: AdStatus?) {
        // Only the status with ordinal 6 triggers the action
        if (status != null && status.ordinal == 6) action()
    }
}
