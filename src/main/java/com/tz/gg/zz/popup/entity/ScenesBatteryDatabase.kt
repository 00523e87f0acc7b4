package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.page.dao.RecordDao

abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract fun batteryDao(): RecordDao
    companion object {
        var instance: ScenesBatteryDatabase? = null
        fun getInstance(context: Context): ScenesBatteryDatabase {
            return instance ?: Room.databaseBuilder(
                context,
                ScenesBatteryDatabase::class.java,
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 63)
            ).addMigrations(MIGRATION_1_2)
                .build().also { instance = it }
        }
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 16))
                database.execSQL(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 139))
                database.execSQL(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 179))
            }
        }

        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 10)
        }
    }
}
