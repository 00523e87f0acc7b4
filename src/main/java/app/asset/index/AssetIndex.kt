/*
 * Holds the parsed index: the numbers under aos and acs, and the entry list under data. The list
 * stays null when the JSON has no data key.
 */
package app.asset.index

import app.text.StringDecoder
import app.text.StringTables
import app.text.TextAppender
import com.google.gson.annotations.SerializedName

/**
 * 资源索引
 */
class AssetIndex {
    companion object {}

    @SerializedName("aos")
    val offset = 0

    @SerializedName("acs")
    val size = 0

    @SerializedName("data")
    val entries: List<AssetEntry>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetIndex) return false
        if (offset != other.offset) return false
        if (size != other.size) return false
        // List inequality compares element by element, so this relies on AssetEntry.equals.
        if (entries != other.entries) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, offset 2, size 5 and null entries give (2·31+5)·31 = 2077.
        var result = offset
        result = 31 * result + size
        result = 31 * result + (entries?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 58)).append(offset)
            .append(StringTables.decode(byteArrayOf(), 133)).append(size)
            .append(StringDecoder.decode(byteArrayOf(), 38)).append(entries)
        return TextAppender.build(byteArrayOf(), 140, builder)
    }
}
