/*
 * Defines a stateless value where any two instances are equal, with a matching constant hash and a
 * string built entirely from SpanUtils calls.
 */
package app.parcel

import app.util.text.span.SpanUtils

/**
 * Value type that carries no data; all instances are equal.
 */
class EmptyPayload() {

    val type: Int get() = 0

    override fun equals(other: Any?): Boolean {
        return other is EmptyPayload
    }

    /**
     * The hash is constant because every instance equals every other, so the equals and hashCode
     * contract holds.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String {
        val builder = StringBuilder()
        SpanUtils.appendInt(byteArrayOf(), 5, builder, 0)
        SpanUtils.appendValue(byteArrayOf(), 142, builder, null)
        SpanUtils.appendValue(byteArrayOf(), 55, builder, null)
        SpanUtils.appendEntry(byteArrayOf(), 63, builder, null)
        return SpanUtils.closeAndBuild(byteArrayOf(), 32, builder)
    }
}
