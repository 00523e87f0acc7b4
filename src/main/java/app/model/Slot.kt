/*
 * Pairs one Metrics with one TimedCount and delegates equality, hashing and text to both. A change
 * to either part's mutable fields changes the Slot's hash and string.
 */
package app.model

import app.text.joined.decode.core.BuilderDecoder
import strings.literal.LiteralDecoder

class Slot(val first: Metrics, val second: TimedCount) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Slot) return false
        return first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        // Each part's full toString text is appended inside this one, after its decoded label.
        val builder = StringBuilder()
            .append(LiteralDecoder.decode(byteArrayOf(), 114)).append(first)
            .append(LiteralDecoder.decode(byteArrayOf(), 51)).append(second)
        return BuilderDecoder.complete(byteArrayOf(), 210, builder)
    }
}
