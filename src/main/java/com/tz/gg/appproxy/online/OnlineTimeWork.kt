/*
 * Refreshes the network time offset in a background WorkManager job and drops registered time
 * callbacks whose check passes for the fetched time. While callbacks remain, each run enqueues
 * another run 30 seconds later under the same unique name, so the job repeats until the registry
 * is empty. Failures are logged and the run still reports success.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.timesync.cache.NetworkTimeFetcher
import app.timesync.cache.TimeCallbackRegistry
import app.framework.core.component.AppComponentHolder
import java.util.concurrent.TimeUnit
import shared.tables.StringTables
import core.common.strings.decode.StringDecoder
import app.support.log.file.core.output.FileLogger

class OnlineTimeWork(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        val TAG: String = StringDecoder.decode(byteArrayOf(), 174)

        /**
         * The delay is in seconds, and REPLACE cancels any pending run with the same name so only
         * this request stays queued.
         */
        fun enqueue(context: Context, delay: Long) {
            val request = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(delay, TimeUnit.SECONDS)
                .build()
            WorkManagerImpl.getInstance(context).enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.REPLACE,
                request
            )
        }

    }


    override fun doWork(): Result {
        // Exceptions are caught so the run still returns success and WorkManager does not retry
        // it.
        try {
            // The value returned here is passed on as `local`.
            val time = NetworkTimeFetcher.refreshOffset()
            removeExpiredAndReschedule(time)
        } catch (e: Exception) {
            e.printStackTrace()
            FileLogger.log(
                TAG,
                StringTables.decode(byteArrayOf(), 96) + e
            )
        }
        return Result.Success()
    }


    fun removeExpiredAndReschedule(local: Long) {
        // Matching keys are gathered first and removed afterwards, so the map is not changed while
        // its keys are being iterated.
        val expiredKeys = mutableListOf<String>()
        for (key in TimeCallbackRegistry.callbacks.keys) {
            val callback = TimeCallbackRegistry.callbacks[key]
            // A key whose value is gone by lookup time yields null, which does not equal true, so
            // it is kept.
            if (callback?.check(local) == true) {
                expiredKeys.add(key)
            }
        }

        for (key in expiredKeys) {
            TimeCallbackRegistry.callbacks.remove(key)
        }
        // With no callbacks left, nothing is rescheduled, and the chain stops until `enqueue` is
        // called again.
        if (TimeCallbackRegistry.callbacks.isEmpty()) {
            FileLogger.log(
                TAG,
                StringDecoder.decode(byteArrayOf(), 62)
            )
        } else {
            // Callbacks are still pending, so check again in 30 seconds
            val request = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(30, TimeUnit.SECONDS)
                .build()
            WorkManagerImpl.getInstance(AppComponentHolder.baseAppComponent.application())
                .enqueueUniqueWork(
                    TAG,
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        }
    }

}
