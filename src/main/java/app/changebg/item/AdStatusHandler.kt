/*
 * Shared single handler that receives an ad status and does nothing with it.
 */
package app.changebg.item

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
    }

    companion object {
        @JvmField
        val INSTANCE = AdStatusHandler()
    }
}
