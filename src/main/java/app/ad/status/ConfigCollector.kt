/*
 * Turns an ADConfig position list into an AdSlotList, with one AdSlot for each complete position,
 * and logs how many slots were kept.
 */
package app.ad.status

import app.ad.event.dispatch.handler.LabelProvider
import app.ad.slot.AdSlot
import app.ad.slot.AdSlotList
import app.ad.event.dispatch.log.EventLogger
import com.vimedia.core.kinetic.config.ADConfig
import strings.runtime.StringDecoder

class ConfigCollector(
    private val positionList: ADConfig.ADPositionList
) {

    fun collect(): AdSlotList {
        val adSlots = mutableListOf<AdSlot>()

        // Positions missing any of the three values are skipped
        for (position in positionList) {
            val name = position.o00oO0o ?: continue
            val type = position.getType() ?: continue
            val id = position.o0Oo0 ?: continue
            adSlots.add(AdSlot(name, type, id))
        }

        // The count is taken after skipping, so five positions with one missing id log 4.
        EventLogger.log(LabelProvider.instance, StringDecoder.decode(byteArrayOf(), 195),
            StringDecoder.decode(byteArrayOf(), 22) + adSlots.size)

        return AdSlotList(adSlots)
    }
}
