/*
 * Pairs a mutable key string with a read-only value string, both empty by default.
 */
package app.download.model

import app.util.strings.builder.BuilderStrings
import app.util.text.codec.impl.TextCodec
import strings.codec.StringCodec

data class MediaKey(
    var key: String = "",
    val value: String = ""
){

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 168)).append(key)
            .append(StringCodec.decode(byteArrayOf(), 201)).append(value)
        // Unlike MediaGroup, this closes through the keyed helper with a non-empty byte array.
        return BuilderStrings.closeKeyedAndBuild(byteArrayOf(121), 80, builder)
    }
}
