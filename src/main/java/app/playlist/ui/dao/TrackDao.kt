/*
 * Describes track storage: all tracks or search results as observable LiveData, a blocking full
 * read, and insert or delete by id.
 */
package app.playlist.ui.dao

import androidx.lifecycle.LiveData
import app.cleanup.ui.data.model.Track

interface TrackDao {

    fun observeAll(): LiveData<List<Track>>

    fun getAll(): List<Track>

    fun search(query: String): LiveData<List<Track>>

    fun insert(track: Track): Long

    fun deleteById(id: Long)
}
