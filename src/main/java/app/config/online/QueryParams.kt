package app.config.online

import app.shield.strings.codec.impl.StringDecoder
import text.cipher.TextDecoder
import util.collection.maps.ext.paramMapOf

/**
 * Query parameter helpers for config endpoints.
 */
object QueryParams {
    @JvmField
    val VERSION: Int = 0

    // decoded once when the class loads; the results are not kept
    init {
        TextDecoder.decode(byteArrayOf(), 166)
        StringDecoder.decode(byteArrayOf(), 70)
        TextDecoder.decode(byteArrayOf(), 129)
        TextDecoder.decode(byteArrayOf(), 193)
        TextDecoder.decode(byteArrayOf(), 232)
        StringDecoder.decode(byteArrayOf(), 102)
        StringDecoder.decode(byteArrayOf(), 170)
    }

    fun toParamMap(json: String): Map<String, String> =
        paramMapOf(StringDecoder.decode(byteArrayOf(), 212) to json)
}
