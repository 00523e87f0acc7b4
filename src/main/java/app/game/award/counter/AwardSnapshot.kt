/*
 * Holds the award bounds, formatted text and unit code that AwardCounter turns into JSON for
 * upload. Equality compares only these four fields and ignores any inherited Timestamp state.
 */
package app.game.award.counter

import app.cache.model.Timestamp
import app.util.strings.codec.TextAppender
import app.util.text.codec.core.StringDecoder

class AwardSnapshot(
    var minValue: String?,
    var maxValue: String?,
    var displayText: String?,
    var unitCode: Int?
) : Timestamp() {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is AwardSnapshot -> false
        minValue != other.minValue -> false
        maxValue != other.maxValue -> false
        displayText != other.displayText -> false
        unitCode != other.unitCode -> false
        else -> true
    }

    /**
     * Folds the four field hashes with multiplier 31 in declaration order, counting null as 0,
     * which matches equals.
     */
    override fun hashCode(): Int {
        return (31 * (31 * (31 * (minValue?.hashCode() ?: 0) + (maxValue?.hashCode() ?: 0)) + (displayText?.hashCode()
            ?: 0))) + (unitCode?.hashCode() ?: 0)
    }

    /**
     * Appends decoded labels with each field in declaration order, then returns what
     * TextAppender.appendDecoded makes of the builder.
     */
    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 26)).append(minValue).append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 127)).append(maxValue).append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 73)).append(displayText).append(StringDecoder.decode(byteArrayOf(), 88)).append(unitCode)
        return TextAppender.appendDecoded(byteArrayOf(44), 5, builder)
    }
}
