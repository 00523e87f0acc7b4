/*
 * Holds a mutable config entry with type, level, name, label and an optional MediaItem, and builds
 * its text form from decoded field labels.
 */
package app.net.model

import app.download.model.MediaItem
import app.strings.builder.BuilderDecoder
import app.strings.core.StringDecoder
import common.codec.ByteStringCodec

data class ConfigEntry(
    var type: Int = 0,
    var level: Int = 0,
    var name: String = "",
    var label: String = "",
    var extra: MediaItem? = null,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringCodec.decode(byteArrayOf(), 42)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 76)).append(level)
            .append(StringDecoder.decode(byteArrayOf(), 200)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 251)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 74)).append(extra)
        // The builder holds each label and its field value in declaration order, and
        // BuilderDecoder.complete produces the returned string from it.
        return BuilderDecoder.complete(byteArrayOf(4), 45, builder)
    }
}
