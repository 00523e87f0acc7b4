/*
 * Holds metadata for one track: text fields, numeric sizes and times, a file path, and optional
 * links to a cleanup Track and an artwork Uri; position defaults to -1.
 */
package app.download.model

import android.net.Uri
import app.cleanup.model.Track
import app.util.text.codec.impl.TextCodec
import strings.codec.StringCodec

data class MediaTrack(
    var name: String = "",
    var width: Int = 0,
    var count: Int = 0,
    var album: String = "",
    var title: String = "",
    var duration: Long = 0,
    var modified: Long = 0,
    var path: String = "",
    var source: Track? = null,
    var position: Int = -1,
    var artwork:Uri? = null
){
    override fun toString(): String {
        // Duration, source, position and artwork are left out of the text form, and the field
        // labels come from both codec classes.
        return TextCodec.decode(byteArrayOf(), 21) + name +
                StringCodec.decode(byteArrayOf(), 138) + width +
                TextCodec.decode(byteArrayOf(), 124) + count +
                StringCodec.decode(byteArrayOf(), 208) + album +
                StringCodec.decode(byteArrayOf(), 235) + title +
                StringCodec.decode(byteArrayOf(), 191) + modified +
                TextCodec.decode(byteArrayOf(), 213) + path
    }
}
