/*
 * Waits five seconds, then collects every slot of types 0, 1 and 2 from the current config and
 * queues one load task for each slot that canShow reports false for. The enabled flag and
 * getCurrent are read only after the delay, so they reflect state at that moment. A null return
 * means loading was disabled, no config existed, or no slots were found. Unit means a task list
 * was built, even if it ended up empty because every slot could already show.
 */
package app.ad.status

import ad.loader.session.AdRequestManager as LoadQueue
import app.ad.loader.BaseAdLoader as AdLoader
import app.ad.pool.AdCacheManager as LoaderHelper
import app.ad.pool.AdLoadTask
import app.ad.event.dispatch.handler.LabelProvider as AdLog
import app.ad.event.dispatch.handler.Settings2 as AdManagerHolder
import app.ad.slot.AdSlot as AdPosition
import app.ad.slot.AdRequest
import app.util.crypt.StringDecoder
import codec.text.TextDecoder
import kotlinx.coroutines.delay

/**
 * 延迟广告加载任务
 *
 * 核心功能：
 * 1. 延迟 5000ms
 * 2. 配置可用时，收集类型 0、1、2 的广告位
 * 3. 对每个广告位：已加载的跳过，未加载的创建 AdLoader
 * 4. 有广告位时把 AdLoader 依次加入加载队列
 */
class DelayedLoader {

    suspend fun run(): Unit? {
        delay(5000L) // 延迟 5000ms
        val loader = LoaderHelper.getInstance()
        var deferred: ArrayList<AdLoader>? = null
        if(!AdManagerHolder.getInstance().enabled){
            AdLog.d(TextDecoder.decode(byteArrayOf(), 108),
                StringDecoder.decode(byteArrayOf(), 123))
        } else {
            val adConfig = AdManagerHolder.getInstance().getCurrent()
            if(adConfig == null){
                AdLog.d(TextDecoder.decode(byteArrayOf(), 44),
                    TextDecoder.decode(byteArrayOf(), 64))
            } else {
                val types = intArrayOf(0, 1, 2)
                // LinkedHashSet drops a slot listed under more than one type and keeps first-seen
                // order, so each slot gets at most one task.
                val allPositions = LinkedHashSet<AdPosition>()
                for (i in types) {
                    // A null result from resolveSlots and null entries in it are both skipped.
                    loader.resolveSlots(adConfig, i)?.let { allPositions.addAll(it.filterNotNull()) }
                }
                if(allPositions.isNotEmpty()){
                    deferred = ArrayList()
                    for(positionInfo in allPositions){
                        if(!loader.canShow(positionInfo)){
                            // Each task is keyed by an AdRequest built from the slot's name.
                            deferred.add(AdLoadTask(AdRequest(positionInfo.name), positionInfo, null))
                        }
                    }
                }
            }
        }
        // The logged count reads null when no list was created.
        AdLog.d(TextDecoder.decode(byteArrayOf(), 169),
            TextDecoder.decode(byteArrayOf(), 109) + deferred?.size + ']')
        if(deferred == null){
            return null
        }
        // Tasks are enqueued in the order their slots were collected.
        for(positionCallback in deferred){
            LoadQueue.getInstance().enqueue(positionCallback)
        }
        return Unit
    }
}
