/*
 * Defines what a slot-bound ad loader exposes: a priority, a weight, a start call, status
 * reporting and ad handoff.
 */
package app.ad.loader

import app.ad.slot.AdSlot
import app.ads.event.logger.NativeAd
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdLoader {
    val slot: AdSlot

    /** 加载优先级 */
    val priority: Int

    /** 当前配置的权重 */
    val weight: Int



    fun start()

    fun onStatus(status: AdStatus, repId: String = "")

    fun setLoadedAd(nativeAd: NativeAd?)

}
