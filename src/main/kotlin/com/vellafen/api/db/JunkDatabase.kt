/*
 * Creates the junk table on first open. getInstance hands out the single helper, and junkDao hands
 * out its single reader, created lazily.
 */
package com.vellafen.api.db

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.framework.core.component.AppComponentHolder

/** The junk rules: which folders (relative to external storage) belong to which package, one row a folder. */
class JunkDatabase private constructor() :
    SQLiteOpenHelper(AppComponentHolder.baseAppComponent.context(), "junk_rules.db", null, 1) {

    private val dao by lazy { JunkDao(this) }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS junk (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, path TEXT, width INTEGER, " +
                "height INTEGER, mime_type TEXT, thumbnail TEXT, uri TEXT, size INTEGER, extra TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun junkDao(): JunkDao = dao

    companion object {
        @Volatile
        private var instance: JunkDatabase? = null

        @JvmStatic
        fun getInstance(): JunkDatabase = instance ?: synchronized(this) { instance ?: JunkDatabase().also { instance = it } }
    }
}
