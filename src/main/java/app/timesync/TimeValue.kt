/*
 * Gson model of the data object. It holds its t key as a string timestamp in milliseconds, and
 * equals and hashCode depend only on that field.
 */
package app.timesync

import com.google.gson.annotations.SerializedName as JsonName
import app.util.span.core.SpanUtils
import cipher.strings.StringCipher

class TimeValue {
    @JsonName("t")
    private var timestamp: String? = null

    fun getTimestamp(): String? = this.timestamp

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is TimeValue) return false
            // Two null timestamps compare equal, and a null against a non-null does not.
            if (if (this.timestamp != null) !this.timestamp!!.equals(other.timestamp) else other.timestamp != null) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null timestamp hashes to 0, which matches equals treating two nulls as equal.
        return this.timestamp?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 63)).append(this.timestamp)
        return SpanUtils.appendDecoded(byteArrayOf(), 171, builder)
    }

}
