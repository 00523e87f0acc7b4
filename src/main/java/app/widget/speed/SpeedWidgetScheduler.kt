/*
 * Queues a one-time SpeedWidgetUpdaterWork through WorkManager, but only while the enabled flag is
 * set. Every request goes under one unique name with REPLACE, so a new call drops any pending
 * request and only the latest schedule runs. A delay of zero or less queues it without an initial
 * delay.
 */
package app.widget.speed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.util.StringDecoder
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object SpeedWidgetScheduler {
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun scheduleUpdate(context: Context, delaySeconds: Long) {
        if (!enabled) return
        val builder = OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork::class.java)
        val request = if (delaySeconds > 0) {
            builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()
        } else {
            builder.build()
        }
        WorkManager.getInstance(context)
            .enqueueUniqueWork(StringDecoder.decode(byteArrayOf(), 232), ExistingWorkPolicy.REPLACE, request)
    }
}
