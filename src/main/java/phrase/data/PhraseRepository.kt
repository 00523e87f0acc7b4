package phrase.data

import phrase.model.PhraseRecord
import app.phrase.model.PhraseSource
import app.phrase.model.PhraseStorage
import app.phrase.model.impl.PhraseImpl
import app.phrase.model.impl.PhraseStorageImpl
import lib.cipher.TextDecoder
import app.model.Bundle2
import app.model.Metrics
import app.model.Slot
import app.model.TimedCount

class PhraseRepository(
) {
    val source: PhraseSource by lazy { PhraseImpl() }
    val storage: PhraseStorage by lazy { PhraseStorageImpl() }

    // 按序号取记录中对应的文本
    fun textAt(record: PhraseRecord, axis: Int): String = when (axis) {
        1 -> record.content
        2 -> record.translation
        3 -> record.source
        else -> record.author
    }

    /** The quiz progress: the answer counts and the time played. */
    fun loadEventData(): Slot = PhraseFetchLambda(this)()

    /** A new level made from the phrase database's records. */
    fun generateData(): Bundle2 = PhraseDataGenerator(this).generate()

    /** The session that judges the answers. */
    fun getSession(): PhraseRepository = this

    /** An answer counts when the level's cell and the chosen word both hold text. */
    fun checkAnswer(answer: String?, word: String?): Boolean = !answer.isNullOrEmpty() && !word.isNullOrEmpty()

    /** Where the progress is kept. */
    fun getStore(): PhraseRepository = this

    /** Keeps the answer counts [metrics] as the quiz's progress. */
    fun store(metrics: Metrics) {
        val progress = storage.progress
        progress.hits = metrics.hits
        progress.misses = metrics.misses
        progress.evictions = metrics.evictions
    }

    /** Keeps the time played [count]. */
    fun record(count: TimedCount) {
        val stats = storage.stats
        stats.minutes = count.minutes
        stats.seconds = count.seconds
        stats.timestamp = count.timestamp
    }

    companion object {
        const val INITIAL_INDEX = 0

        init {
            TextDecoder.decode(byteArrayOf(), 6)
        }
    }
}
