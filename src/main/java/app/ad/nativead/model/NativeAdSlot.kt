/*
 * Describes one ad position by its key and optional renderer config, and carries the ad view once
 * it has been shown.
 */
package app.ad.nativead.model

import app.ad.event.dispatch.handler.click.Renderer
import app.ui.dialog.host.DialogListener
import app.util.span.builder.SpanUtils
import app.util.text.codec.strings.StringDecoder

/**
 * 描述：广告位模块
 */
class NativeAdSlot(val adKey: String, val config: Renderer?) {
    /**
     * Left out of equals and hashCode, so two slots with the same key and config compare equal
     * whether or not either has loaded its ad.
     */
    var adView: DialogListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAdSlot) return false

        if (adKey != other.adKey) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adKey.hashCode()
        result = 31 * result + (config?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 178))
            .append(adKey)
            .append(StringDecoder.decode(byteArrayOf(), 107)).append(config)
        return SpanUtils.appendDecoded(byteArrayOf(-31), 200, builder)
    }


}
