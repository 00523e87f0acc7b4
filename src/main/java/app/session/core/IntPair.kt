/*
 * Holds an immutable row and column pair compared by value, so two instances with the same numbers
 * are equal; equals and hashCode both use both fields, so equal pairs hash alike.
 */
package app.session.core

import app.text.TextAppender
import app.util.StringDecoder
import support.strings.StringTables

/**
 * 以 int 表示的二维数据类（行、列）
 */
class IntPair(
        @JvmField val row: Int,
        @JvmField val column: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IntPair) return false
        return row == other.row && column == other.column
    }

    override fun hashCode(): Int {
        var result = row
        // Combines the fields with multiplier 31: row 2 and column 3 give 65.
        result = 31 * result + column
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringTables.decode(byteArrayOf(), 115)).append(row)
                .append(StringDecoder.decode(byteArrayOf(), 38)).append(column)
        return TextAppender.build(byteArrayOf(41), 0, builder)
    }
}
