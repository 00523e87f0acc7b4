package phrase.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import phrase.model.PhraseRecord

/**
 * The idiom quiz's level data: a record's text by axis, and the level generator, which reads the phrase database;
 * that database's name and asset are hidden strings, so generating stops there.
 */
@RunWith(RobolectricTestRunner::class)
class PhraseRepositoryTest {

    private val record = PhraseRecord(1L, "title", "author", "content", "translation", "source", null)

    @Test
    fun axisPicksTheRecordText() {
        val repository = PhraseRepository()
        assertEquals(
            listOf("author", "content", "translation", "source", "author"),
            (0..4).map { repository.textAt(record, it) }
        )
    }

    @Test
    fun generatingStopsAtTheHiddenDatabase() {
        assertThrows(RuntimeException::class.java) { PhraseDataGenerator(PhraseRepository()).generate() }
    }
}
