/*
 * Accepts ad status updates and ignores every one of them.
 */
package lottery.callbacks

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 空的广告状态回调，不做任何处理
 */
object AdStatusLogger : Function1<AdStatus, Unit> {
    override fun invoke(status: AdStatus) {
    }
}
