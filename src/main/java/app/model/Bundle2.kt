/*
 * Holds a fixed bundle of a size, two PhraseRecord bounds, a name and lists of Profile and
 * Settings2 entries, with value equality over all seven fields. The lists compare element by
 * element and in order. Two bundles with separate but matching lists are equal, and swapping two
 * entries makes them unequal.
 */
package app.model

import app.text.joined.decode.core.BuilderDecoder
import app.text.keyed.decode.core.KeyedDecoder
import phrase.model.PhraseRecord
import strings.literal.LiteralDecoder

class Bundle2(val width: Int, val height: Int, val start: PhraseRecord, val end: PhraseRecord, val name: String, val items: List<Profile>, val children: List<Settings2>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bundle2) return false
        return width == other.width && height == other.height && start == other.start && end == other.end && name == other.name && items == other.items && children == other.children
    }

    override fun hashCode(): Int {
        // The fields are folded in the same order as equals, with a multiplier of 31. For example,
        // width 2 and height 3 give 31*2+3 = 65 before start is mixed in.
        var result = width
        result = 31 * result + height
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    override fun toString(): String {
        // Each decoded label comes before its field value, and items and children print through
        // the entries' own toString.
        val builder = StringBuilder()
            .append(LiteralDecoder.decode(byteArrayOf(), 52)).append(width).append(LiteralDecoder.decode(byteArrayOf(), 205))
            .append(height)
            .append(KeyedDecoder.decode(byteArrayOf(), 169)).append(start)
            .append(KeyedDecoder.decode(byteArrayOf(), 240)).append(end)
            .append(LiteralDecoder.decode(byteArrayOf(), 225)).append(name)
            .append(LiteralDecoder.decode(byteArrayOf(), 223))
            .append(items)
            .append(LiteralDecoder.decode(byteArrayOf(), 30)).append(children)
        return BuilderDecoder.complete(byteArrayOf(), 78, builder)
    }
}
