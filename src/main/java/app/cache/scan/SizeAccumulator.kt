package app.cache.scan

import app.storage.uri.StorageItem
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that adds each Long result to the dateModified field of [totals].
 */
class SizeAccumulator<T : Any>(val totals: StorageItem) : Consumer<T> {
    override fun accept(t: T) {
        totals.dateModified += t as Long
    }
}
