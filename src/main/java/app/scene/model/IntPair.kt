/*
 * Holds two integers with value equality: pairs match when both parts match, and hashCode agrees
 * with that, while toString joins decoded labels with the two values.
 */
package app.scene.model

import app.util.builders.format.BuilderDecoder
import app.util.strings.codec.impl.StringDecoder

class IntPair(val first: Int, val second: Int) {
    override fun equals(other: Any?): Boolean {
        if (this !== other)

            if (other is IntPair) {
                val o1 = other
                return this.first == o1.first && this.second == o1.second
            } else {
                return false
            }
        else {
            return true
        }

    }

    /**
     * (2, 5) hashes to 67, while (0, 31) and (1, 0) both give 31, and large values wrap on
     * overflow.
     */
    override fun hashCode(): Int = first * 31 + second

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 56)).append(first)
            .append(StringDecoder.decode(byteArrayOf(), 248)).append(second)
        return BuilderDecoder.buildStringFromBytes(byteArrayOf(-1), 214, builder)
    }

}
