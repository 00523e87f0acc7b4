/*
 * Deletes a batch of tracks one at a time. enqueueAll fills a blocking queue, and runNext takes
 * the head, records it as current and hands it to deleteItem. When that delete finishes, the
 * caller's callback gets the track or null, and runNext is called again until the queue is empty.
 * When the remover reports status ordinal 1, the item waits until the host calls onResult with
 * request code 100; its stored onDone then either retries the delete or reports failure. current
 * is the state that runNext and onResult share.
 */
package app.gallery.delete.queue

import android.app.Activity
import android.content.Context
import app.cleanup.model.Track
import app.selection.SelectionQueue
import app.gallery.recycle.job.ImageRemover
import app.gallery.recycle.job.RecycledItemRemover
import app.selection.Selectable
import app.download.model.MediaTrack
import app.download.model.ResultCallback
import app.framework.base.core.infra.logging.AppLog
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

internal class DeleteQueue() {

    /**
     * Items waiting to be deleted, in insertion order; runNext always takes from the head.
     */
    private val pending = LinkedBlockingQueue<DeleteItem>()
    /**
     * The item most recently started by runNext; onResult acts on it, and it stays set after the
     * queue drains.
     */
    private var current: DeleteItem? = null

    /**
     * onDone starts null and is set only by deleteItem, when the remover reports status ordinal 1.
     */
    class DeleteItem(val photo: Track, var onDone: ((Boolean) -> Unit)? = null) {
        /**
         * Two items are equal when their photos share a rowId, so queue removal matches by rowId;
         * hashCode hashes the same field to stay consistent with this.
         */
        override fun equals(other: Any?): Boolean {
            return (null !== other
                    && DeleteItem::class.java == other.javaClass
                    && photo.rowId == (other as DeleteItem).photo.rowId)
        }

        override fun hashCode(): Int {
            return Objects.hash(photo.rowId)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 66))
                .append(photo)
                .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 184))
                .append(onDone)
            return o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOoO0O(byteArrayOf(-68), 149, builder)
        }
    }


    /**
     * Only request code 100 is handled; RESULT_OK passes true to the current item's onDone, and
     * any other result code passes false.
     */
    fun onResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            100 -> {
                if (Activity.RESULT_OK == resultCode) {
                    AppLog.logDebug(
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 244),
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 114) + current?.photo?.rowId
                    )
                    // If there is no current item, or it has no onDone yet, nothing is invoked and
                    // only a log line is written.
                    this.current
                        ?.onDone
                        ?.invoke(true)
                        ?: AppLog.logDebug(
                            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 84),
                            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 101)
                        )
                } else {
                    AppLog.logDebug(
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 4),
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 175) + current?.photo?.rowId
                    )
                    this.current
                        ?.onDone
                        ?.invoke(false)
                        ?: AppLog.logDebug(
                            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 143),
                            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 168)
                        )
                }
            }
        }
    }

    /**
     * Tracks whose source is null are skipped; the rest are appended and processing starts at
     * once.
     */
    fun enqueueAll(context: Context, toDelete: List<MediaTrack>, callback: ResultCallback<Track?>) {
        toDelete
            .mapNotNull(MediaTrack::source)
            .forEach { photo -> pending.add(DeleteItem(photo)) }
        runNext(context, callback)
    }

    fun runNext(context: Context, callback: ResultCallback<Track?>) {
        AppLog.logDebug(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 47),
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 39) + pending.size
        )
        if (pending.isNotEmpty()) {
            val item = pending.poll()
            if (null != item) {
                AppLog.logDebug(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 226),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 244) + item.photo.rowId
                )
                this.current = item
                // poll already took the head, so this removes one further queued entry with the
                // same rowId, if there is one.
                pending.remove(item)
                this.deleteItem(context, item) { done ->
                    AppLog.logDebug(
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 184),
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 202) + item.photo.rowId +
                                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 219) + done
                    )
                    // The caller gets the photo on success and null on failure, one call per
                    // processed item.
                    if (done) {
                        callback.accept(item.photo)
                    } else {
                        callback.accept(null)
                    }
                    // Calling runNext from the completion callback keeps the deletes sequential;
                    // the chain ends when runNext finds the queue empty.
                    runNext(context, callback)
                }
            }
        }
    }

    /**
     * onDone is reached only for status ordinals 0 and 1; for any other ordinal it is not called,
     * so runNext is not reached for this item.
     */
    fun deleteItem(context: Context, item: DeleteItem, onDone: ResultCallback<Boolean>) {
        AppLog.logDebug(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 242),
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 52) + item.photo.rowId
        )
        val queue = SelectionQueue()
        val remover = RecycledItemRemover(item.photo, context) { status ->
            when (status.ordinal) {
                1 -> {
                    AppLog.logDebug(
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 253),
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 229)
                    )
                    // Retried once the answer arrives through onResult
                    item.onDone = { isDeleted ->
                        AppLog.logDebug(
                            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 91),
                            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 141) + item.photo.rowId +
                                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 191) + isDeleted
                        )
                        if (isDeleted) {
                            // Builds a new remover for the same item and passes the original
                            // onDone through, so the queue chain resumes.
                            deleteItem(context, item, onDone)
                        } else {
                            onDone.accept(false)
                        }
                    }
                }

                // Ordinal 0 counts as a completed delete.
                0 -> {
                    AppLog.logDebug(
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 116),
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 35)
                    )
                    onDone.accept(true)
                }
            }
        }
        // The remover's target is wrapped in Selectable.Wrapper and queued, with the remover's
        // context and result handler, on the SelectionQueue created above.
        queue.enqueue(ImageRemover(Selectable.Wrapper(remover.target), remover.context, remover.onResult))
    }
}
