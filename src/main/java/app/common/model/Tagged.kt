/*
 * Holds a result code with an optional message and payload, covariant in the payload type, and
 * renders all three as text between decoded labels.
 */
package app.common.model

import app.support.strings.codec.impl.StringCodec
import app.support.text.span.SpanUtils
import strings.runtime.StringDecoder

data class Tagged<out T>(
    val code: Int,
    val message: String? = null,
    val data: T? = null
) {
    companion object {}

    /**
     * Appends code, message and data in that order; a null message or data appears as the text
     * null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 100)).append(code)
            .append(StringCodec.decode(byteArrayOf(), 213)).append(message)
            .append(StringDecoder.decode(byteArrayOf(), 155)).append(data)
        return SpanUtils.finishDecoded(byteArrayOf(81), 120, builder)
    }
}
