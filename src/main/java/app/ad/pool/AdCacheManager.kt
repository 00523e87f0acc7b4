/*
 * Holds cached native ads in lists keyed by ad slot id and exposes them through one lazily created
 * shared instance. Callers can resolve the configured slots for a slot type from Settings2, or
 * query SDK readiness through ADManager. obtainReadyAd prefers the highest-ecpm unlocked cached ad
 * and falls back to the SDK's ready parameter. canShow first drops discarded ads from the slot's
 * cache list and then decides whether anything is left to show.
 */
package app.ad.pool

import app.ad.event.dispatch.handler.LabelProvider
import app.ad.event.dispatch.handler.Settings2
import app.ad.slot.AdSlot
import app.ad.slot.AdSlotList
import app.ad.status.AdHelper
import app.ads.event.logger.NativeAd
import app.sdk.AdSdkHelper
import app.common.coroutines.CoroutineUtils
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import java.util.Objects

class AdCacheManager {

    /**
     * Keyed by slot id, with entries kept in insertion order; the lists are mutable because
     * canShow removes discarded ads from them in place.
     */
    val adCache: MutableMap<String, MutableList<NativeAd>> = LinkedHashMap()

    companion object {

        // Created on the first getInstance call and shared by every later caller.
        private val lazyInstance = CoroutineUtils.createLazy { AdCacheManager() }

        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 207)
        }

        fun getInstance(): AdCacheManager {
            return lazyInstance.value
        }
    }

    /**
     * 按类型从配置中解析对应的广告位
     *
     * @param slotList 全量广告位
     * @param type 广告位类型
     * @return 实际有配置的广告位序列，无配置时为 null
     */
    fun resolveSlots(slotList: AdSlotList, type: Int): List<AdSlot?>? {
        val settings: Settings2 = Settings2.getInstance()
        val slots: ArrayList<AdSlot?>?

        val labels = when (type) {
            1 -> settings.labels
            2 -> settings.keys
            else -> settings.tags
        }

        // Null means the slot type has no configuration at all. A configured type whose labels all
        // fail findSlot still returns an empty list.
        if (labels.isNotEmpty()) {
            slots = ArrayList()

            labels.forEach { label ->
                slotList.findSlot(label, type)?.let { slots.add(it) }
            }
        } else {
            slots = null
        }

        return slots
    }

    /**
     * 广告位是否已准备好
     *
     * @param slot 广告位
     * @return true 已准备好
     */
    fun isReady(slot: AdSlot): Boolean {
        // Throws NullPointerException when the SDK helper instance is null, before ADManager is
        // queried.
        Objects.requireNonNull(AdSdkHelper.getInstance())
        return ADManager.getInstance()
            .isADReady(slot.name)
    }

    /**
     * 获取可用广告
     *
     * @param slot 广告位
     * @return 可用广告
     */
    fun obtainReadyAd(slot: AdSlot): NativeAd? {
        val canShow = AdHelper.isAdAvailable(slot)

        var readyAd = if (canShow) {
            // Locked ads are excluded by getCachedAds. For ecpms 3 and 7 this picks 7, and on a
            // tie the first ad in list order wins.
            getCachedAds(slot.id)?.maxByOrNull { it.ecpm }
        } else null

        // Runs both when the cache gives nothing and when the slot is unavailable. The status is
        // marked SHOW_SUCCESS only in the available case.
        if (readyAd == null) {
            Objects.requireNonNull(AdSdkHelper.getInstance())
            ADManager.getInstance().getReadyParam(slot.name)?.let {
                if (canShow) {
                    AdHelper.updateStatus(it, AdStatus.SHOW_SUCCESS)
                }
                readyAd = NativeAd(slot, it)
            }
        }

        return readyAd
    }

    /**
     * 当前广告位是否可以展示广告
     *
     * @param slot 广告位
     * @return true 可以展示
     */
    fun canShow(slot: AdSlot): Boolean {
        // For an available slot that the SDK reports not ready, the answer depends on the pruned
        // cache. For an unavailable slot, only SDK readiness counts.
        return if (AdHelper.isAdAvailable(slot)) {
            if (!isReady(slot)) {
                val adUnitId = slot.id
                adCache[adUnitId]?.let {
                    if (it.isNotEmpty()) {
                        // An explicit iterator lets discarded ads be removed during the loop
                        // without a ConcurrentModificationException.
                        val iterator = it.iterator()
                        var first: NativeAd

                        while (iterator.hasNext()) {
                            first = iterator.next()

                            val adParam = first.adParam
                            if (adParam.isDiscarded()) {
                                val tag = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 48)
                                val builder = StringBuilder()
                                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOOO0o0(byteArrayOf(), 77, builder, adUnitId)
                                LabelProvider.i(
                                    tag,
                                    builder.append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 155))
                                        .append(first.ecpm)
                                        .toString()
                                )
                                // The ad is released before it is unlinked from the list.
                                first.release()
                                iterator.remove()
                            }
                        }
                    }
                }

                // True only if at least one remaining ad is unlocked, so a list that holds only
                // locked ads gives false.
                !getCachedAds(adUnitId).isNullOrEmpty()
            } else {
                true
            }
        } else {
            isReady(slot)
        }
    }

    /**
     * 获取缓存中 lockStatus 不为 1 的广告
     */
    fun getCachedAds(adUnitId: String): List<NativeAd>? {
        // Returns a new list with lockStatus 1 filtered out, an empty list when every ad is
        // locked, and null when the slot id has no entry.
        adCache[adUnitId]?.let {
            val ads = ArrayList<NativeAd>()

            it.forEach { ad ->
                if (ad.adParam.lockStatus != 1) {
                    ads.add(ad)
                }
            }

            return ads
        }

        return null
    }
}
