/*
 * Holds one index entry that Gson fills from the short keys t, n, a and v. A key missing from the
 * JSON leaves its field at the initializer value, because Gson uses the no-argument constructor.
 * Two entries are equal only when all four fields match, and hashCode uses the same fields.
 */
package app.asset.index

import app.text.StringDecoder
import app.text.TextAppender
import com.google.gson.annotations.SerializedName

/**
 * 资产条目
 */
class AssetEntry {
    @SerializedName("t")
    val type = -1

    @SerializedName("n")
    val name: String? = null

    @SerializedName("a")
    val offset = 0

    @SerializedName("v")
    val value = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetEntry) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (offset != other.offset) return false
        if (value != other.value) {
            return false
        }
        return true
    }

    /**
     * Each step multiplies by 31 and a null name adds 0. For example, type 1, name null, offset 0
     * and value 2 gives 29793.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + offset
        result = 31 * result + value
        return result
    }

    override fun toString(): String {
        // Decoded labels alternate with the field values, and TextAppender.build produces the
        // final text.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 70)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 15)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 216)).append(offset)
            .append(StringDecoder.decode(byteArrayOf(), 244)).append(value)
        return TextAppender.build(byteArrayOf(), 21, builder)
    }
}
