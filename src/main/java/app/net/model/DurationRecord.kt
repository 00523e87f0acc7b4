/*
 * Holds a mutable time span with start and end times, optional AnimationEvent tags and an active
 * flag; toString labels each field with a decoded string.
 */
package app.net.model

import app.strings.builder.BuilderDecoder
import common.codec.ByteStringCodec

data class DurationRecord(
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var tags: List<AnimationEvent>? = null,
    var active: Boolean = false,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringCodec.decode(byteArrayOf(), 127)).append(startTime)
            .append(ByteStringCodec.decode(byteArrayOf(), 128)).append(endTime)
            .append(ByteStringCodec.decode(byteArrayOf(), 249)).append(tags)
            .append(ByteStringCodec.decode(byteArrayOf(), 245))
            .append(active)
        // BuilderDecoder.finish turns the assembled builder into the returned text; a null tags
        // list is appended as null.
        return BuilderDecoder.finish(byteArrayOf(), 197, builder)
    }
}
