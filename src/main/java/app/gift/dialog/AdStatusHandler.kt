/*
 * Maps each AdStatus to side effects: SHOW reports an exposure through StatTracker and logs a
 * warning, ERROR only logs a warning, and every other status is ignored.
 */
package app.gift.dialog

import app.storage4.StatTracker
import app.debug.AppLogger
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态
 */
class AdStatusHandler(private val controller: GiftBigDialog) : Function1<AdStatus, Unit> {
    override fun invoke(status: AdStatus) {
        when (status) {
            AdStatus.SHOW -> {
                StatTracker.reportExpose()
                AppLogger.logWarning(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 40))
            }
            AdStatus.ERROR -> {
                AppLogger.logWarning(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 69))
            }
            else -> {
            }
        }
    }
}
