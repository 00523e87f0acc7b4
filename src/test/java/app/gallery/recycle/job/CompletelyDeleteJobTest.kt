/*
 * Runs CompletelyDeleteJob through a SelectionQueue on a cache file and checks the order of its
 * effects. The file is gone, and the later database step fails with an SQLiteException on a worker
 * thread. That failure reaches the test thread through the blocking queue fed by the default
 * uncaught-exception handler set in the field initializer.
 */
package app.gallery.recycle.job

import android.database.sqlite.SQLiteException
import app.cleanup.ui.data.model.Track
import app.selection.Selectable
import app.selection.SelectionQueue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CompletelyDeleteJobTest {

    // the job works off the main thread; its failure lands here instead of the crash handler
    private val failures = LinkedBlockingQueue<Throwable>().also { queue ->
        Thread.setDefaultUncaughtExceptionHandler { _, e -> queue.add(e) }
    }

    @Test
    fun deletingForGoodRemovesTheBinsCopyThenItsRecordStopsAtTheHiddenSchemaSql() {
        // The file must exist with content beforehand, so its absence at the end shows the job
        // deleted it.
        val copy = File(RuntimeEnvironment.getApplication().cacheDir, "gone.jpg").apply { writeText("jpeg") }
        // as the confirm dialog's delete queues each selected item
        SelectionQueue().enqueue(CompletelyDeleteJob(Selectable.Wrapper(Track(3, copy.path, 0L, "image/jpeg", 0L))))

        // Blocks for up to ten seconds; with !!, a missing failure ends the test with a
        // NullPointerException.
        val failure = failures.poll(10, TimeUnit.SECONDS)!!
        // Ensures the throwable came from the job's own code and not from some other background
        // thread.
        assertTrue(failure.stackTrace.any { "CompletelyDeleteJob" in it.className })
        // generateSequence walks the cause chain until a null cause, so a wrapped SQLiteException
        // also matches.
        assertTrue(generateSequence(failure) { it.cause }.any { it is SQLiteException })
        // The copy is deleted even though the record step failed, so deletion happens first.
        assertFalse(copy.exists())
    }
}
