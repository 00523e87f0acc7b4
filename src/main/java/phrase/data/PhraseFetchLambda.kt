/*
 * Invoking it copies the storage's progress and stats into a new Slot.
 */
package phrase.data

import app.model.Slot

class PhraseFetchLambda (
    private val repository: PhraseRepository,
) {
    operator fun invoke(): Slot =
        Slot(
            first = repository.storage.progress,
            second = repository.storage.stats
        )
}
