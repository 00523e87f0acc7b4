/*
 * Room DAO interface declaring record lookups, writes and string-list loads, keyed by phrase text
 * and source name.
 */
package phrase.repository

import androidx.room.Dao
import phrase.model.PhraseRecord

@Dao
interface PhraseRepository {
    /**
     * Returns null when no record matches.
     */
    fun findRecord(phrase: String, sourceName: String): PhraseRecord?
    fun saveRecord(phrase: String, sourceName: String): PhraseRecord
    fun updateRecord(phrase: String, sourceName: String): PhraseRecord
    /**
     * Returns null when there is no record yet.
     */
    fun getLatestRecord(): PhraseRecord?
    fun loadPhrases(sourceName: String, mode: Int): List<String>
    fun loadTitles(titleName: String, mode: Int): List<String>
    fun loadFavorites(sourceName: String, mode: Int): List<String>
    fun loadHistory(sourceName: String, mode: Int): List<String>
    fun createRecord(phrase: String, sourceName: String): PhraseRecord
}
