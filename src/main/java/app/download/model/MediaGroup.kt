/*
 * Groups MediaItem entries under an optional MediaKey with a Long offset that starts at zero.
 */
package app.download.model

import app.util.strings.builder.BuilderStrings
import app.util.text.codec.impl.TextCodec
import strings.codec.StringCodec

data class
MediaGroup(
    var info: MediaKey? = null,
    var offset:Long = 0L,
    var tracks: MutableList<MediaItem>? = null
){
    override fun toString(): String {
        // Appending tracks uses the list's own toString, so each MediaItem's text form is nested
        // inside this one.
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 23)).append(info)
            .append(StringCodec.decode(byteArrayOf(), 26)).append(offset)
            .append(TextCodec.decode(byteArrayOf(), 59)).append(tracks)
        return BuilderStrings.closeAndBuild(byteArrayOf(), 30, builder)
    }
}
