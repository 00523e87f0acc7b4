/*
 * Describes one media entry with display text, an optional icon, a duration and its own MediaTrack
 * list; type defaults to 1 and position to -1.
 */
package app.download.model

import android.graphics.drawable.Drawable
import strings.codec.StringCodec

data class MediaItem(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String ="",
    var icon: Drawable? = null,
    var duration: Long = 0,
    var key:MediaKey? =null,
    var tracks:MutableList<MediaTrack>? =null,
    var position:Int =-1,
){
    override fun toString(): String {
        // Icon, key and position are left out; tracks shows only its size, or null when the list
        // is absent.
        return StringCodec.decode(byteArrayOf(), 181) + type +
                StringCodec.decode(byteArrayOf(), 216) + title +
                StringCodec.decode(byteArrayOf(), 151) + subtitle +
                StringCodec.decode(byteArrayOf(), 130) + duration +
                StringCodec.decode(byteArrayOf(), 24) + tracks?.size
    }
}
