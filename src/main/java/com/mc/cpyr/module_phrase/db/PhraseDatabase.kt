/*
 * A single Room database of PhraseEntity rows, built lazily from the application context on the
 * first getInstance call and seeded from a bundled asset.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import phrase.repository.PhraseRepository
import app.framework.core.component.AppComponentHolder.baseAppComponent

@Database(
    entities = [PhraseEntity::class],
    version = 1,
    exportSchema = false
)
abstract class PhraseDatabase : RoomDatabase() {

    /**
     * Room generates the body, and the returned PhraseRepository acts as the DAO for phrase
     * queries.
     */
    abstract fun phraseDao(): PhraseRepository

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still build only one
         * database.
         */
        private val databaseLazy = lazy {
            baseAppComponent.context.applicationContext
                .let { application ->
                    Room.databaseBuilder(
                        application,
                        PhraseDatabase::class.java,
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 6)
                    )
                }.apply {
                    createFromAsset(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 212))
                    // Queries may run on the main thread, and a version change drops and recreates
                    // tables instead of migrating, losing stored rows.
                    allowMainThreadQueries()
                    fallbackToDestructiveMigration()
                }.build()
        }

        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 175)
        }

        fun getInstance(): PhraseDatabase = databaseLazy.value
    }
}
