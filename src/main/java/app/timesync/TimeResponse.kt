/*
 * Gson model of the time reply, with its api, v, data and ret keys mapped to private fields. Only
 * data is exposed, and TimeFetcher reads it. equals and hashCode cover all four fields and accept
 * nulls. toString puts a label before each field value.
 */
package app.timesync

import com.google.gson.annotations.SerializedName as JsonName
import app.util.codec.text.core.StringDecoder
import app.util.span.core.SpanUtils

class TimeResponse {
    @JsonName("api")
    private var api: String? = null
    @JsonName("v")
    private var version: String? = null
    @JsonName("data")
    private var data: TimeValue? = null
    @JsonName("ret")
    private var retList: List<String>? = null

    fun getData(): TimeValue? = this.data

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is TimeResponse) return false
            // Each check treats two nulls as equal and a null against a non-null as different.
            if (if (this.api != null) this.api != other.api else other.api != null) return false
            if (if (this.version != null) this.version != other.version else other.version != null) return false
            if (if (this.retList != null) this.retList != other.retList else other.retList != null) return false
            if (if (this.data != null) this.data != other.data else other.data != null) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each partial sum is multiplied by 31 before the next field is added. For example, if
        // only version is set and hashes to 5, the result is 5*31*31 = 4805.
        var result = (this.api?.hashCode() ?: 0) * 31
        result = (result + (this.version?.hashCode() ?: 0)) * 31
        result = (result + (this.retList?.hashCode() ?: 0)) * 31
        return result + (this.data?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 57)).append(this.api)
            .append(StringDecoder.decode(byteArrayOf(), 147)).append(this.version)
            .append(StringDecoder.decode(byteArrayOf(), 221)).append(this.retList)
            .append(StringDecoder.decode(byteArrayOf(), 219)).append(this.data)
        return SpanUtils.appendDecoded(byteArrayOf(), 69, builder)
    }
}
