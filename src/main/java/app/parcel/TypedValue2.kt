/*
 * Holds an integer discriminator with a label and a value. Instances are compared and hashed over
 * all three fields and rendered as text by joining them with decoded pieces through SpanUtils.
 */
package app.parcel

import app.util.codec.strings.impl.StringDecoder
import app.util.text.span.SpanUtils
import shared.strings.TextDecoder

/**
 * A discriminator [type] together with a [label] and a [value].
 */
class TypedValue2(
    val type: Int,
    val label: String,
    val value: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedValue2) return false
        return type == other.type && label == other.label && value == other.value
    }

    /**
     * The hash folds the same three fields that equals uses, so equal instances always produce the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + label.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 197))
            .append(type)
            .append(TextDecoder.decode(byteArrayOf(), 178))
            .append(label)
            .append(StringDecoder.decode(byteArrayOf(), 108)).append(value)
        return SpanUtils.closeAndBuild(byteArrayOf(), 109, builder)
    }
}
