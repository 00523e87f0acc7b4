/*
 * Holds the scanners and callback from a Builder, plus the flags and event queue shared with the
 * flush extension. running gates which scanners are queried, busy turns overlapping flushes away,
 * and queue carries finished pages to observers. The companion publishes pages with fixed counts
 * and exposes the private delete.
 */
package app.mireria

import android.provider.DocumentsContract
import android.util.Log
import app.framework.core.component.AppComponentHolder
import app.core.text.strings.decoder.StringDecoder
import app.debug.AppLogger
import app.download.model.MediaPage
import app.download.model.MediaTrack
import app.fragment.util.StorageUtils
import app.data.source.JunkScanner
import core.event.GoldEvent
import java.util.concurrent.atomic.AtomicBoolean

class StorageTask
(
    builder: Builder
) {
    // A missing builder value becomes 0.
    @JvmField val maxCount: Int = builder.maxCount ?: 0
    @JvmField val items: List<JunkScanner>? = builder.items
    @JvmField val callback: Callback2? = builder.callback
    /** The page type the task scans for (2: WeChat, 4: QQ), set by the clean page's task factory. */
    @JvmField var type: Int = 0

    // Pages handed to observers once a scan is done
    @JvmField val queue = GoldEvent<MediaPage>()

    // State
    @JvmField val running = AtomicBoolean(true)
    // Set by flush during scanning and reset after publishing; while set, later flushes return
    // early.
    @JvmField val busy = AtomicBoolean(false)

    // Deletes through the document provider when the track has artwork, otherwise by file path.
    private fun delete(task: MediaTrack): Boolean {
        val uri = task.artwork
        if (uri != null) {
            return try {
                DocumentsContract.deleteDocument(
                    AppComponentHolder.baseAppComponent.context().contentResolver, uri
                )
                true
            } catch (e: Exception) { false }
        }
        return StorageUtils.delete(task.path)
    }

    class Builder {
        @JvmField var maxCount: Int? = null
        @JvmField var items: List<JunkScanner>? = null
        @JvmField var callback: Callback2? = null
        fun setMaxCount(maxCount: Int) = apply { this.maxCount = maxCount }
        fun setItems(items: List<JunkScanner>) = apply { this.items = items }
    }

    fun interface Callback2 {
        fun onResult(id: Long, tracks: List<MediaTrack>)
    }
    companion object {
        const val DEFAULT_FLAGS = 0

        init {
            StringDecoder.decode(byteArrayOf(), 95)
        }

        /**
         * Both enqueue helpers stamp page.count before publishing, 101 for low and 103 for high
         * priority, and the high one also logs a warning.
         */
        fun enqueueLowPriority(storageTask: StorageTask, page: MediaPage) { page.count = 101; storageTask.queue.update(page); Log.d(StringDecoder.decode(byteArrayOf(), 22), StringDecoder.decode(byteArrayOf(), 51)) }
        fun enqueueHighPriority(storageTask: StorageTask, page: MediaPage) { page.count = 103; storageTask.queue.update(page); Log.d(StringDecoder.decode(byteArrayOf(), 46), StringDecoder.decode(byteArrayOf(), 69)); AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 3)) }
        // Exposes the private delete to jobs outside the class
        fun deleteFrom(storageTask: StorageTask, task: MediaTrack) = storageTask.delete(task)
    }
}
