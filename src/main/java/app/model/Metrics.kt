/*
 * Tracks three mutable counters (hits, misses and evictions) beside a fixed start time and
 * capacity. All five fields take part in equality and hashing, so incrementing a counter changes
 * the hash. An instance used as a hash key must not be updated while it is stored.
 */
package app.model

import app.text.joined.decode.core.BuilderDecoder
import app.text.keyed.decode.core.KeyedDecoder
import strings.literal.LiteralDecoder
import java.util.Date

/**
 * startTime defaults to the clock in milliseconds at construction, so two default-built instances
 * made in different milliseconds are unequal.
 */
class Metrics(val startTime: Long = Date().time, val capacity: Int = 50, var hits: Int = 0, var misses: Int = 0, var evictions: Int = 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Metrics) return false
        return startTime == other.startTime && capacity == other.capacity && hits == other.hits && misses == other.misses && evictions == other.evictions
    }

    override fun hashCode(): Int {
        // The Long start time is folded to an Int by its own hashCode before the Int fields are
        // mixed in.
        var result = startTime.hashCode()
        result = 31 * result + capacity
        result = 31 * result + hits
        result = 31 * result + misses
        result = 31 * result + evictions
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(KeyedDecoder.decode(byteArrayOf(), 186))
            .append(startTime)
            .append(LiteralDecoder.decode(byteArrayOf(), 244)).append(capacity)
            .append(LiteralDecoder.decode(byteArrayOf(), 233)).append(hits)
            .append(KeyedDecoder.decode(byteArrayOf(), 26)).append(misses)
            .append(LiteralDecoder.decode(byteArrayOf(), 213)).append(evictions)
        return BuilderDecoder.completeWithTail(byteArrayOf(80), 121, builder)
    }
}
