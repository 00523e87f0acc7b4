package app.mireria

import android.util.Log
import app.debug.AppLogger
import app.download.model.MediaGroup
import app.download.model.MediaItem
import app.download.model.MediaPage
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import protect.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * Runs a junk scan over the scanners of a [StorageTask] on a background
 * dispatcher and publishes the scan state through the task's queue.
 */
class ScanCoroutine(
    private val scanner: StorageTask
) {

    /**
     * Runs every scanner of [StorageTask] while the task is running, collecting
     * each reported [MediaItem] into the result and publishing progress.
     * Nothing is scanned when there are no scanners or a scan is already busy.
     */
    suspend fun scan() = withContext(Dispatchers.IO) {
        val page = MediaPage()

        // scan started
        page.count = 100
        scanner.queue.update(page)

        Log.d(
            StringDecoder.decode(byteArrayOf(), 161),
            StringDecoder.decode(byteArrayOf(), 114)
        )
        AppLogger.logWarning(
            StringDecoder.decode(byteArrayOf(), 129)
        )

        val group = MediaGroup(offset = 0L, tracks = mutableListOf())
        page.group = group

        if (scanner.items == null || scanner.items.isEmpty()) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 118),
                StringDecoder.decode(byteArrayOf(), 61)
            )
            StorageTask.enqueueHighPriority(scanner, page)
            return@withContext
        }

        if (scanner.busy.get()) {
            StorageTask.enqueueHighPriority(scanner, page)
            Log.d(
                StringDecoder.decode(byteArrayOf(), 191),
                StringDecoder.decode(byteArrayOf(), 229)
            )
            return@withContext
        }

        // the busy flag is cleared however the scan ends: done, cancelled or failed
        try {
            val iterator = scanner.items.iterator()
            while (iterator.hasNext()) {
                val scanItem = iterator.next()
                // scanners are skipped while the task is not running
                if (scanner.running.get()) {
                    scanner.busy.set(true)
                    val completedSynchronously = scanItem.query(Consumer<MediaItem> { item ->
                        group.tracks?.add(item)
                        group.offset += item.duration
                        StorageTask.enqueueLowPriority(scanner, page)
                    })

                    if (completedSynchronously) {
                        StorageTask.enqueueLowPriority(scanner, page)
                        delay(100L)
                    }
                }
            }

            // scan finished
            page.count = 102
            scanner.queue.update(page)
            Log.d(
                StringDecoder.decode(byteArrayOf(), 218),
                StringDecoder.decode(byteArrayOf(), 113)
            )
            AppLogger.logWarning(
                StringDecoder.decode(byteArrayOf(), 15)
            )
        } finally {
            scanner.busy.set(false)
        }
    }
}
