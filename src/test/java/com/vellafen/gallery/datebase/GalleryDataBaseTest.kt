/*
 * Checks the recycle bin's Room database and its view model. GalleryDataBase.databaseLazy.value
 * must be the generated GalleryDataBase_Impl with a RecordDaoImpl DAO. A read, and the
 * repository's insert and delete, must fail with SQLiteException. RecycledViewModel.selectItems
 * must return videoItems for one album name and imageItems for any other.
 */
package com.vellafen.gallery.datebase

import android.database.sqlite.SQLiteException
import app.gallery.viewmodel.RecycledRepository
import app.gallery.viewmodel.RecycledViewModel
import app.playlist.ui.dao.RecordDaoImpl
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryDataBaseTest {

    @Test
    fun roomBuildsTheRecycleBinDatabaseAndAReadStopsAtTheHiddenSchemaSql() {
        val database = GalleryDataBase.databaseLazy.value
        assertTrue(database is GalleryDataBase_Impl)
        val dao = database.getGalleryDao()
        assertTrue(dao is RecordDaoImpl)
        // opening the database creates its tables with hidden SQL, which SQLite refuses
        assertThrows(SQLiteException::class.java) { dao.getAll() }
        // the bin's writes go through the same DAO (the repository's insert and delete) and stop there too
        val repository = RecycledRepository(dao)
        assertThrows(SQLiteException::class.java) { repository.insert(app.cleanup.ui.data.model.Track(1, "/bin/a.jpg", 0L, null, 0L)) }
        assertThrows(SQLiteException::class.java) { repository.delete(app.cleanup.ui.data.model.Track(1, "/bin/a.jpg", 0L, null, 0L)) }
    }

    @Test
    fun theVideoAlbumNameSelectsTheTrashedVideosAndAnyOtherTheImages() {
        val viewModel = RecycledViewModel(RecycledRepository(GalleryDataBase.databaseLazy.value.getGalleryDao()))
        // assertSame checks that selectItems returns the very objects the view model holds, not
        // copies.
        assertSame(viewModel.videoItems, viewModel.selectItems(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 157)))
        // Any other name, such as "images", falls to the image list.
        assertSame(viewModel.imageItems, viewModel.selectItems("images"))
    }
}
