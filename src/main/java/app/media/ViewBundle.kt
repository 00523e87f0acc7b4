/*
 * Groups a label with an anchor view and two view lists, and its text form lists all four.
 * MediaItem's viewBundle field is a ResultCallback typed on this class.
 */
package app.media

import android.view.View
import app.util.text.codec.bytes.ByteStringDecoder
import common.strings.StringDecoder

data class ViewBundle(
    val label: String,
    val anchor: View,
    val views: List<View>,
    val overlays: List<View>
) {
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 19) + label + StringDecoder.decode(byteArrayOf(), 73) + anchor +
            ByteStringDecoder.decode(byteArrayOf(), 205) + views +
            ByteStringDecoder.decode(byteArrayOf(), 3) + overlays + ")"
}
