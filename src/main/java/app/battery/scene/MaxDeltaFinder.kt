/*
 * Logs a reading, prunes entries, then compares the largest stored kind against minReading, all
 * through the battery DAO. The Ref fields are read on each call.
 */
package app.battery.scene

import app.data.page.dao.RecordId
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase as ConfigHolder
import kotlin.jvm.internal.Ref

class MaxDeltaFinder(
    private val repository: ConfigHolder,
    private val pollInterval: Ref.LongRef,
    private val minReading: Ref.IntRef,
    private val lookbackMs: Ref.LongRef,
) {
    // Returns the largest stored value minus minReading, or -1 when nothing is stored.
    suspend fun findMaxDelta(): Int {
        // The insert runs first, so the new record is among those read below unless the prune
        // removes it.
        repository.batteryDao()
            .insert(RecordId(pollInterval.element, minReading.element))
        repository.batteryDao()
            .getEntriesSince(lookbackMs.element)
            .forEach { repository.batteryDao().delete(it) }

        val records = repository.batteryDao().getAll()
        if (records.isNullOrEmpty()) return -1

        return records
            .drop(1)
            .fold(records.first()) { a, b ->
                if (a.kind < b.kind) b else a
            }
            .kind - minReading.element
    }
}
