/*
 * Describes a profile entry whose title, index and note may be null, with value equality over all
 * four fields.
 */
package app.model

import app.text.joined.decode.core.BuilderDecoder
import app.text.keyed.decode.core.KeyedDecoder

/**
 * index defaults to 0 but may still be set to null. In equals, null differs from 0, although both
 * hash to 0.
 */
class Profile(var title: String?, var index: Int? = 0, var active: Boolean = false, var note: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Profile) return false
        return title == other.title && index == other.index && active == other.active && note == other.note
    }

    override fun hashCode(): Int {
        // Null fields count as 0. With title, index and note null and active true, the steps give
        // 0, 0, 1, then 31*1+0 = 31.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + (if (active) 1 else 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(KeyedDecoder.decode(byteArrayOf(), 10)).append(title)
            .append(KeyedDecoder.decode(byteArrayOf(), 159)).append(index)
            .append(KeyedDecoder.decode(byteArrayOf(), 226)).append(active)
            .append(KeyedDecoder.decode(byteArrayOf(), 38)).append(note)
        return BuilderDecoder.complete(byteArrayOf(), 63, builder)
    }
}
