/*
 * Describes an item by code, name and label, with a mutable priority used for sorting and
 * identity. compareTo orders by priority, while equals and hashCode cover all four constructor
 * values and toString joins decoded labels with them.
 */
package app.scene.model

import app.util.builders.format.BuilderDecoder
import app.util.strings.codec.impl.StringDecoder
import text.cipher.TextCipher

class RankedItem(
    val code: Int,
    val name: String,
    val label: String,
    var priority: Int
) : Comparable<RankedItem> {

    /**
     * Starts at 1 and is left out of equals, hashCode and compareTo.
     */
    var state: Int = 1

    // Non-negative priorities ascend; a negative priority sorts after the others.
    override fun compareTo(other: RankedItem): Int {
        val o1 = other
        val priority = this.priority
        val priority1 = o1.priority
        var i = -1
        if (priority == priority1) {
            i = 0
        } else if (priority <= -1 || priority1 > -1 && priority > priority1) {
            i = 1
        }
        return i
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other)

            if (other is RankedItem) {
                val o1 = other
                return this.code == o1.code && this.name == o1.name && this.label == o1.label && this.priority == o1.priority
            } else {
                return false
            }
        else {
            return true
        }

    }

    /**
     * Priority is mutable and hashed, so changing it alters the hash of an item already stored in
     * a hash-based collection.
     */
    override fun hashCode(): Int {
        val i = this.code * 31
        val i1 = (i + this.name.hashCode()) * 31
        return (i1 + this.label.hashCode()) * 31 + this.priority
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 177)).append(code)
            .append(TextCipher.decode(byteArrayOf(), 103))
            .append(name)
            .append(StringDecoder.decode(byteArrayOf(), 33)).append(label)
            .append(TextCipher.decode(byteArrayOf(), 73))
            .append(priority)
        return BuilderDecoder.buildString(byteArrayOf(), 69, builder)
    }

}
