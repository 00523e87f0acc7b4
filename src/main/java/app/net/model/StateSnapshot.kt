/*
 * Holds a mutable snapshot of an enabled flag, a count and a list of MediaTrack items; toString
 * joins decoded labels to each value and hands the builder to BuilderDecoder.finish.
 */
package app.net.model

import app.download.model.MediaTrack
import app.strings.builder.BuilderDecoder
import app.strings.core.StringDecoder
import common.codec.ByteStringCodec

data class StateSnapshot(
    var enabled: Boolean,
    var count: Int,
    var items: List<MediaTrack>,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringCodec.decode(byteArrayOf(), 9)).append(enabled)
            .append(ByteStringCodec.decode(byteArrayOf(), 203)).append(count)
            .append(StringDecoder.decode(byteArrayOf(), 249)).append(items)
        return BuilderDecoder.finish(byteArrayOf(), 181, builder)
    }
}
