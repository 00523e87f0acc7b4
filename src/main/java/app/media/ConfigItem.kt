/*
 * Holds a named configuration entry with mutable text fields, and turns its type string into a
 * small integer code for isType.
 */
package app.media

import app.util.text.codec.bytes.ByteStringDecoder
import common.strings.StringDecoder

class ConfigItem(val type: String, val name: String) {
    var url: String = ""
    var title: String = ""
    var subtitle: String = ""
    var summary: String = ""
    var label: String = ""
    var value: String = ""


    var hint: String = StringDecoder.decode(byteArrayOf(), 120)

    /**
     * Compares type against two decoded strings in order, giving 1 or 2 on a match and 0
     * otherwise.
     */
    fun getTypeCode(): Int {
        return when (type) {
            ByteStringDecoder.decode(byteArrayOf(), 128) -> 1
            ByteStringDecoder.decode(byteArrayOf(), 84) -> 2
            else -> 0
        }
    }

    fun isType(type: Int): Boolean {
        return getTypeCode() == type
    }
}
