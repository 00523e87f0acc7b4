/*
 * Maps ad events and ad-network names onto the ad SDK's types, and checks whether a slot is
 * available. updateStatus logs each status and then applies a few of them to an ADParam.
 * toAdSource turns a network type string into an AdSource enum value. isAdAvailable asks the
 * current Settings2 configuration about a slot. The three functions share no state.
 */
package app.ad.status

import app.ad.event.dispatch.handler.LabelProvider
import app.ad.event.dispatch.handler.Settings2
import app.ad.slot.AdSlot
import app.common.text.codec.strings.StringDecoder
import app.ad.event.dispatch.log.EventLogger
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import strings.codec.StringCipher

internal object AdHelper {
    init {
        // The result is discarded, and this runs once, when the object is first accessed.
        StringDecoder.decode(byteArrayOf(), 148)
    }

    fun updateStatus(
        param: ADParam,
        status: AdStatus,
    ) {
        // Logging comes before the when, so every status is recorded, including ones the branches
        // below ignore.
        EventLogger.log(
            LabelProvider.instance,
            StringCipher.decode(byteArrayOf(), 248),
            StringCipher.decode(byteArrayOf(), 135) + status,
        )
        // Only these three statuses change param; any other status is logged and nothing more.
        when (status) {
            AdStatus.LOAD_SUCCESS -> param.setStatusLoadSuccess()

            AdStatus.OPENED -> param.setStatusOpened()

            AdStatus.CLOSED -> param.setStatusClosed()

            else -> {
            }
        }
    }

    fun toAdSource(adType: String?): AdSource =
        when (adType?.lowercase()) {
            StringDecoder.decode(byteArrayOf(), 188) -> AdSource.MI

            StringCipher.decode(byteArrayOf(), 46) -> AdSource.VIVO

            StringDecoder.decode(byteArrayOf(), 218) -> AdSource.OPPO

            StringDecoder.decode(byteArrayOf(), 241) -> AdSource.M_JUHE

            StringCipher.decode(byteArrayOf(), 58) -> AdSource.MTG

            StringCipher.decode(byteArrayOf(), 91) -> AdSource.KUAISHOU

            StringDecoder.decode(byteArrayOf(), 144) -> AdSource.HEAD_LINE

            StringCipher.decode(byteArrayOf(), 36) -> AdSource.GDT

            StringDecoder.decode(byteArrayOf(), 232) -> AdSource.IRONS

            StringCipher.decode(byteArrayOf(), 240) -> AdSource.TOPON

            StringCipher.decode(byteArrayOf(), 221) -> AdSource.SIGMOB

            StringCipher.decode(byteArrayOf(), 238) -> AdSource.BAIDU

            StringCipher.decode(byteArrayOf(), 136) -> AdSource.ADMOB

            else -> AdSource.UNKNOWN
        }

    /**
     * Returns false when there is no current settings object.
     */
    fun isAdAvailable(adSlot: AdSlot): Boolean =
        Settings2.getInstance()
            .getCurrent()
            ?.matchesType(adSlot) ?: false
}
