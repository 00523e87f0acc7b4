/*
 * Runs each scanner of a StorageTask on the IO dispatcher and passes every track that
 * StorageTask.deleteFrom accepts to onItem. It uses the busy flag to keep a second run from
 * starting while one is in progress.
 */
package app.mireria

import android.util.Log
import app.download.model.MediaTrack
import app.strings.StringDecoder
import app.strings.StringTables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runJunkScan(job: StorageTask, onItem: (MediaTrack) -> Unit) = withContext(Dispatchers.IO) {
    val scanners = job.items
    if (scanners.isNullOrEmpty()) {
        Log.d(StringTables.decode(byteArrayOf(), 148), StringDecoder.decode(byteArrayOf(), 109))
        return@withContext
    }

    if (job.busy.get()) {
        Log.d(StringTables.decode(byteArrayOf(), 218), StringTables.decode(byteArrayOf(), 16))
        return@withContext
    }

    for (scanner in job.items) {
        // Scanners are skipped while running is false, and busy is set only once a scanner
        // actually runs.
        if (job.running.get()) {
            job.busy.set(true)
            scanner.query { media ->
                media?.tracks?.forEach { track ->
                    if (StorageTask.deleteFrom(job, track)) {
                        onItem(track)
                    }
                }
            }
        }
    }

    job.busy.set(false)
}
