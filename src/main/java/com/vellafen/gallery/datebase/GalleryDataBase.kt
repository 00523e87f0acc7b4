/*
 * Declares a Room database that exposes a TrackDao, plus one shared instance that is built from
 * the application context the first time databaseLazy is read.
 */
package com.vellafen.gallery.datebase

import androidx.room.Room
import androidx.room.RoomDatabase
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.playlist.ui.dao.TrackDao
import support.strings.StringDecoder

abstract class GalleryDataBase : RoomDatabase() {

    abstract fun getGalleryDao(): TrackDao

    companion object {

        val databaseLazy: Lazy<GalleryDataBase> = lazy {
            val builder = Room.databaseBuilder(
                baseAppComponent.application().applicationContext,
                GalleryDataBase::class.java,
                StringDecoder.decode(byteArrayOf(), 36)
            )
            // Queries may run on the main thread, and a schema version change drops and recreates
            // the tables instead of migrating them, so stored rows are lost.
            builder.allowMainThreadQueries()
            builder.fallbackToDestructiveMigration()
            builder.build()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 182)
        }
    }
}
