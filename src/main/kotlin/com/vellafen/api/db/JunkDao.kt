/*
 * Turns lookups on the junk table into item models. Each public lookup calls one query helper,
 * which builds the WHERE clause from a column and a value list, runs it and maps each row through
 * toItem.
 */
package com.vellafen.api.db

import android.database.Cursor
import app.data.repository.Repository
import app.item.model.ItemInfo

/** Reads the junk rules of [JunkDatabase]; `name` is the package a rule belongs to. */
class JunkDao(private val db: JunkDatabase) : Repository {

    override fun getAll(): List<ItemInfo> = query(null, emptyList())

    override fun findByIds(ids: List<String>): List<ItemInfo> = query("id", ids)

    override fun findByNames(names: List<String>): List<ItemInfo> = query("name", names)

    private fun query(column: String?, values: List<String>): List<ItemInfo> {
        // An empty filter list returns no rows without touching the database. getAll passes no
        // column, so it reads every row.
        if (column != null && values.isEmpty()) return emptyList()
        // The clause gets one placeholder per value: ids ["3", "7"] give " WHERE id IN (?,?)", and
        // the values are bound as arguments.
        val where = column?.let { c -> " WHERE $c IN (" + values.joinToString(",") { "?" } + ")" } ?: ""
        return db.readableDatabase.rawQuery("SELECT * FROM junk$where", values.toTypedArray()).use { c ->
            val list = ArrayList<ItemInfo>()
            while (c.moveToNext()) list.add(c.toItem())
            list
        }
    }

    private fun Cursor.toItem(): ItemInfo {
        // A missing column or an SQL NULL becomes null. Only id must exist, because
        // getColumnIndexOrThrow throws when it does not.
        fun str(col: String) = getColumnIndex(col).let { if (it < 0 || isNull(it)) null else getString(it) }
        fun int(col: String) = getColumnIndex(col).let { if (it < 0 || isNull(it)) null else getInt(it) }
        return ItemInfo(
            id = getLong(getColumnIndexOrThrow("id")),
            name = str("name"),
            path = str("path"),
            width = int("width"),
            height = int("height"),
            mimeType = str("mime_type"),
            thumbnail = str("thumbnail"),
            uri = str("uri"),
            size = int("size"),
            extra = str("extra")
        )
    }
}
