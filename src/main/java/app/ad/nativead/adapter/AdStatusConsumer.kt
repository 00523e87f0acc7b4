/*
 * Forwards the status of each ad load result to the owning NativeAdAdapter's statusListener, so
 * whoever created the adapter hears about ads it requested.
 */
package app.ad.nativead.adapter

import app.ad.model.AdResult
import app.ad.slot.AdRequest
import app.download.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdSource

class AdStatusConsumer(val adapter: NativeAdAdapter) : ResultCallback<AdResult<AdRequest>> {
    override fun accept(obj: AdResult<AdRequest>) {
        val status = obj.status
        val ad = obj.value
        val source: AdSource = ad.source

        // 向外分发状态
        adapter.statusListener.accept(status)
    }
}
