/*
 * Runs as a WorkManager job that, when no network interface is up, checks the cached config. While
 * that config is still the empty placeholder, the job requests a refresh and reschedules itself
 * with a delay that grows with the shared attemptCount. Both the self-reschedule and
 * scheduleUpdate enqueue unique work with REPLACE under a name decoded from the same arguments, so
 * a new request supersedes the pending one.
 */
package com.tz.gg.appproxy.at.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.framework.core.component.AppComponentHolder
import app.support.log.file.core.output.FileLogger
import app.procguard.NetworkChecker
import app.cache.config.ConfigCache
import app.strings.cipher.text.codec.StringCipher
import lib.StringTables.StringDecoder
import java.util.concurrent.TimeUnit

internal class ATOnlineUpdateWork(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {

        try {
            // If an interface is up, the job ends successfully without reading or refreshing the
            // config.
            if (NetworkChecker.hasUpNetworkInterface()) {
                FileLogger.log(StringDecoder.decode(byteArrayOf(), 67), StringCipher.decode(byteArrayOf(), 4))

                return Result.success()
            }

            val config = ConfigCache.config

            if (config == ConfigCache.EMPTY_CONFIG) {
                ConfigCache.refreshConfig()

                // The count rises before the delay is chosen. Since it starts at 1, the first
                // retry sees 2.
                attemptCount++

                // Back off further the more attempts have been made
                val delaySec: Long
                // Counts 2–9 give 60 s, counts 10–49 give 120 s, and 50 or more give 600 s.
                if (attemptCount < 10) {
                    delaySec = TimeUnit.MINUTES.toSeconds(1)
                } else if (attemptCount < 50) {
                    delaySec = TimeUnit.MINUTES.toSeconds(2)
                } else {
                    delaySec = TimeUnit.MINUTES.toSeconds(10)
                }

                val request = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java)
                        .setInitialDelay(delaySec,TimeUnit.SECONDS)
                        .build()

                WorkManager.getInstance(AppComponentHolder.baseAppComponent.application())
                        .enqueueUniqueWork(StringDecoder.decode(byteArrayOf(), 84), ExistingWorkPolicy.REPLACE, request)
            } else {
                FileLogger.log(StringCipher.decode(byteArrayOf(), 28), StringCipher.decode(byteArrayOf(), 23))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FileLogger.logError(StringDecoder.decode(byteArrayOf(), 17),
                e.stackTraceToString())
        }

        // Failures are caught and logged, so the job always reports success and WorkManager never
        // retries it by itself.
        return Result.success()
    }

    companion object {

        /**
         * Only incremented in the code shown; it is shared by every run in the process.
         */
        @JvmField
        var attemptCount = 1

        /**
         * Queues a run after delaySec seconds and replaces any pending one. It leaves attemptCount
         * unchanged.
         */
        fun scheduleUpdate(context: Context, delaySec:Long) {
            val request = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java)
                    .setInitialDelay(delaySec,TimeUnit.SECONDS)
                    .build()

            WorkManager.getInstance(context)
                    .enqueueUniqueWork(StringDecoder.decode(byteArrayOf(), 84), ExistingWorkPolicy.REPLACE, request)
        }
    }
}
