/*
 * Describes one stored item as mutable metadata fields, with identity set by path alone. Two items
 * with equal paths compare equal and hash alike, whatever their name, size or uri. toString joins
 * every field with decoded separators into one string.
 */
package app.storage.uri

import android.net.Uri
import app.support.span.core.SpanUtils
import app.support.text.codec.core.StringDecoder
import guard.text.TextDecoder
import java.util.Objects

/**
 * 存储项，包含项目的元数据信息。
 */
class StorageItem(
    @JvmField
    var name: String? = null,
    @JvmField
    var size: Long = 0,
    @JvmField
    var dateModified: Long = 0,
    @JvmField
    var path: String? = null,
    @JvmField
    var mimeType: String? = null,
    @JvmField
    var uri: Uri? = null,
    @JvmField
    var label: String? = null
) {

    /**
     * 判断两个 StorageItem 是否相等。
     *
     * 相等条件：path 相同。
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // This is an exact class check, not an instanceof test, so a subclass instance never
        // equals a StorageItem even when the paths match.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as StorageItem
        // Two items whose paths are both null are equal, because Kotlin's == handles null on
        // either side.
        return path == that.path
    }

    /**
     * 获取对象的哈希码。
     *
     * 基于 path 计算。
     */
    override fun hashCode(): Int {
        // This matches equals because only path feeds the hash, so items that share a path but
        // differ in size land in one HashSet entry.
        return Objects.hash(path)
    }

    /**
     * 获取 StorageItem 的字符串表示。
     *
     * 包含所有字段的信息。
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(StringDecoder.decode(byteArrayOf(), 92))
        stringBuilder.append(name)
        stringBuilder.append(TextDecoder.decode(byteArrayOf(), 95))
        stringBuilder.append(size)
        stringBuilder.append(StringDecoder.decode(byteArrayOf(), 73))
        stringBuilder.append(dateModified)
        stringBuilder.append(StringDecoder.decode(byteArrayOf(), 192))
        stringBuilder.append(path)
        stringBuilder.append(StringDecoder.decode(byteArrayOf(), 96))
        stringBuilder.append(mimeType)
        stringBuilder.append(StringDecoder.decode(byteArrayOf(), 187))
        stringBuilder.append(uri)
        stringBuilder.append(TextDecoder.decode(byteArrayOf(), 238))
        stringBuilder.append(label)
        return SpanUtils.appendDecoded(byteArrayOf(), 22, stringBuilder)
    }
}
