package com.tz.gg.zz.popup.entity

import android.database.sqlite.SQLiteException
import org.robolectric.RuntimeEnvironment
import app.data.page.dao.PageDaoImpl
import app.data.page.dao.RecordId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScenesBatteryDatabaseTest {

    @Test
    fun roomBuildsTheDatabaseThroughItsImplAndAnInsertStopsAtTheHiddenSchemaSql() {
        ScenesBatteryDatabase.instance = null
        val database = ScenesBatteryDatabase.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(database is ScenesBatteryDatabase_Impl)
        // built once, then handed out again
        assertSame(database, ScenesBatteryDatabase.getInstance(RuntimeEnvironment.getApplication()))
        val dao = database.batteryDao()
        assertTrue(dao is PageDaoImpl)
        // opening the database creates its tables with hidden SQL, which SQLite refuses
        assertThrows(SQLiteException::class.java) { runBlocking { dao.insert(RecordId(1000L, 1)) } }
    }
}
