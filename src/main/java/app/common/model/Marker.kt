/*
 * Defines a stateless type whose equality and hash are constant, and whose text form is assembled
 * from decoded fragments.
 */
package app.common.model

import app.support.text.span.SpanUtils
import strings.runtime.StringDecoder

// Carries no state, so every Marker equals every other Marker.
class Marker {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Marker) return false
        return true
    }

    /**
     * The constant hash agrees with equals treating all instances alike.
     */
    override fun hashCode(): Int {
        return 0
    }

    /**
     * Appends decoded pieces and the literal false to one builder, which finishDecoded turns into
     * the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 97))
        builder.append(false)
        SpanUtils.appendDecoded(byteArrayOf(), 195, builder, null)
        return SpanUtils.finishDecoded(byteArrayOf(110), 71, builder)
    }
}
