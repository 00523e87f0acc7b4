/*
 * Singleton logger whose tag is a decoded label, with instance giving Java callers the same object
 * statically.
 */
package app.ad.event.dispatch.handler

import StringTables.codec.StringDecoder
import app.log.Logger

object LabelProvider : Logger() {
    var label =
        StringDecoder.decode(
            byteArrayOf(),
            130,
        )

    @JvmStatic
    val instance: LabelProvider get() = this

    override fun getTag(): String {
        return label
    }
}
