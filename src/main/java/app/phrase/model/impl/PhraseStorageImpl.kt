package app.phrase.model.impl

import app.model.Metrics
import app.model.TimedCount
import app.phrase.model.PhraseStorage

/** The quiz progress of this run: the answer counts since it began and the time played. */
class PhraseStorageImpl : PhraseStorage {
    override val progress: Metrics = Metrics()
    override val stats: TimedCount = TimedCount()
}
