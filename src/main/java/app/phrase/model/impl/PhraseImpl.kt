package app.phrase.model.impl

import app.phrase.model.PhraseSource
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import phrase.model.PhraseRecord
import phrase.repository.PhraseRepository

/**
 * The quiz's records from the phrase database. The four axes of a record (see phrase.data.PhraseRepository.textAt)
 * go to the DAO's four record lookups and its four list queries, in the order the DAO declares them.
 */
class PhraseImpl(
    private val dao: PhraseRepository = PhraseDatabase.getInstance().phraseDao()
) : PhraseSource {

    override val session: PhraseRecord?
        get() = dao.getLatestRecord()

    override fun getSentence(axis: Int, text: String, title: String, ratio: Float): PhraseRecord? = when (axis) {
        0 -> dao.findRecord(text, title)
        1 -> dao.saveRecord(text, title)
        2 -> dao.updateRecord(text, title)
        else -> dao.createRecord(text, title)
    }

    override fun getPhrases(axis: Int, text: String, count: Int, ratio: Float): List<String>? = when (axis) {
        0 -> dao.loadPhrases(text, count)
        1 -> dao.loadTitles(text, count)
        2 -> dao.loadFavorites(text, count)
        else -> dao.loadHistory(text, count)
    }
}
