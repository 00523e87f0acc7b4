/*
 * Renders an AdManager's ad fields as one labelled string. Every nullable getter falls back to an
 * empty string, so a missing value leaves an empty slot between its labels instead of the text
 * "null".
 */
package app.settings

import app.support.helpers.impl.BuilderHelpers
import app.support.strings.codec.impl.StringCodec
import runtime.strings.ByteStrings

class AdInfoSummary(@JvmField val info: AdManager) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 168))
            .append(info.getAdId() ?: "")
            .append(StringCodec.decode(byteArrayOf(), 171))
            .append(info.getValue() ?: "")
            .append(StringCodec.decode(byteArrayOf(), 171))
            .append(info.getTitle() ?: "")
            .append(StringCodec.decode(byteArrayOf(), 171))
            .append(info.getProviderId() ?: "")
            .append(',')
            .append(StringCodec.decode(byteArrayOf(), 4))
            .append(info.getSecondValue() ?: "")
            .append(StringCodec.decode(byteArrayOf(), 178))
            .append(info.getTag() ?: "")
            .append(',')
            .append(ByteStrings.decode(byteArrayOf(), 46))
            .append(info.getThirdValue() ?: "")
            .append(ByteStrings.decode(byteArrayOf(), 62))
            .append(info.getDesc() ?: "")
            .append(ByteStrings.decode(byteArrayOf(), 71))
        // The URL comes last. It is handed, with the closing ')', to appendAndBuild, which
        // completes and returns the string.
        return BuilderHelpers.appendAndBuild(builder, info.getUrl() ?: "", ')')
    }
}
