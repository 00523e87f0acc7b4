/*
 * Stores one setting: a fixed label with a mutable level and an on/off flag, compared by all three
 * fields.
 */
package app.model

import app.text.joined.decode.core.BuilderDecoder
import strings.literal.LiteralDecoder

class Settings2(var level: Int = 0, val label: String, var enabled: Boolean = false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Settings2) return false
        return level == other.level && label == other.label && enabled == other.enabled
    }

    override fun hashCode(): Int {
        // For example, level 1 and enabled true give 31*(31*1 + label hash) + 1. Changing level or
        // enabled after insertion into a hash set moves its hash.
        var result = level
        result = 31 * result + label.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(LiteralDecoder.decode(byteArrayOf(), 30)).append(level)
            .append(LiteralDecoder.decode(byteArrayOf(), 91)).append(label)
            .append(LiteralDecoder.decode(byteArrayOf(), 101))
            .append(enabled)
        return BuilderDecoder.complete(byteArrayOf(), 61, builder)
    }
}
