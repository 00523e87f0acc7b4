/*
 * A function over AdStatus that reads the status's ordinal and returns nothing.
 */
package app.background2

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(state: AdStatus) {
        state.ordinal
    }
}
