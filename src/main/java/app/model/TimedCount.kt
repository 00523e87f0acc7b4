/*
 * Records a minutes and seconds count with a millisecond timestamp, all of them mutable and all
 * used in equality and hashing.
 */
package app.model

import app.text.joined.decode.core.BuilderDecoder
import app.text.keyed.decode.core.KeyedDecoder
import strings.literal.LiteralDecoder

/**
 * seconds is not limited to 0..59 here, so 1 minute 75 seconds and 2 minutes 15 seconds are
 * unequal. timestamp defaults to System.currentTimeMillis() at construction.
 */
class TimedCount(var minutes: Int = 0, var seconds: Int = 0, var timestamp: Long = System.currentTimeMillis()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedCount) return false
        return minutes == other.minutes && seconds == other.seconds && timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var result = minutes
        result = 31 * result + seconds
        // The Long timestamp is folded to an Int by its hashCode before mixing.
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(KeyedDecoder.decode(byteArrayOf(), 212)).append(minutes)
            .append(LiteralDecoder.decode(byteArrayOf(), 136)).append(seconds)
            .append(LiteralDecoder.decode(byteArrayOf(), 210))
            .append(timestamp)
        return BuilderDecoder.completeWithTail(byteArrayOf(-102), 179, builder)
    }
}
