/*
 * Wraps another ad status callback and hands each status to it unchanged.
 */
package lottery.callbacks

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** 将广告状态转交给下一个回调 */
class AdStatusForwarder(
    val callback: Function1<AdStatus, Unit>
) : Function1<AdStatus, Unit> {
    override fun invoke(status: AdStatus) {
        callback.invoke(status)
    }
}
