/*
 * Queues a single MemoryWidgetUpdaterWork run through WorkManager. It only does so while the
 * enabled flag, which the widget provider sets and clears, is true.
 */
package app.widget.memory

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object MemoryWidgetScheduler {

    /**
     * Kept only in memory, so it starts false in every new process until onEnabled runs again.
     */
    @JvmField
    var enabled = false

    @JvmStatic
     fun schedule(context: Context, delaySeconds: Long) {
        if (!enabled) {
            return
        }
        val builder = OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java)
         // A delay of zero or less builds the request without any initial delay.
         val work = (if (delaySeconds > 0) {
            builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        } else {
            builder
        } ).build()
        // REPLACE under one unique name cancels any pending request, so at most one update stays
        // queued.
        WorkManager.getInstance(context).enqueueUniqueWork(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 88),
            ExistingWorkPolicy.REPLACE,
            work
        )
    }
}
