package app.gift.dialog

import app.storage4.StatTracker
import app.log.logE
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态
 */
class AdStatusHandler(private val controller: GiftBigDialog) : Function1<AdStatus, Unit> {
    override fun invoke(status: AdStatus) {
        when (status) {
            AdStatus.PlayOff -> {
                StatTracker.reportExpose()
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 40).logE()
            }
            AdStatus.Fail -> {
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 69).logE()
            }
            else -> {
            }
        }
    }
}
