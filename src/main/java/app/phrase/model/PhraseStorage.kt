package app.phrase.model

import app.model.Metrics
import app.model.TimedCount

/** The player's quiz progress and its timing. */
interface PhraseStorage {
    val progress: Metrics
    val stats: TimedCount
}
