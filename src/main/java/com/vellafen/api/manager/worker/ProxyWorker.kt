/*
 * Runs a background check for a FeatureFlags subclass through WorkManager and keeps rescheduling
 * it while the flag stays on. schedule enqueues a one-time request as unique work named after the
 * class, with the class name in the input data. doWork reads the name back and creates the class
 * by reflection. It then awaits the enabled state and stores it, and in finally queues the next
 * run using the flags' own delay. Because the unique name is the class name and the policy is
 * REPLACE, each class has one pending chain, and cancel removes it by that same name.
 */
package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import app.fragment.util.AppContextHolder
import app.fragment.util.DirNameProvider
import app.http.flags.FeatureFlags
import lib.base.core.log.ext.log
import app.fragment.host.FragmentTag

class ProxyWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {

        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 138)
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 105)
        }

        /**
         * Empty constraints mean the run waits only on the delay. Scheduling twice for one class,
         * first with 60000 then 5000, leaves only the 5000 ms request.
         */
        fun <T : FeatureFlags> schedule(clz: Class<T>, delayMs: Long) {
            val constraints = Constraints.Builder().build()

            val name = clz.name
            FragmentTag.log(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 243),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 167) + name +
                            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 14) + delayMs
            )

            val data = Data.Builder()
                    .putString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 10), name)
                    .build()

            val request = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                    .setConstraints(constraints)
                    .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(
                            BackoffPolicy.EXPONENTIAL,
                            10000L,
                            TimeUnit.SECONDS
                    ).
                    setInputData(data)
                    .build()
            WorkManager.getInstance(AppContextHolder.application).enqueueUniqueWork(
                    name,
                    ExistingWorkPolicy.REPLACE,
                    request
            )
        }

        /**
         * Only work enqueued by schedule for the same class name is matched.
         */
        fun <T : FeatureFlags> cancel(clz: Class<T>) {
            val name = clz.name
            FragmentTag.log(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 30),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 215) + name
            )
            WorkManager.getInstance(AppContextHolder.application).cancelUniqueWork(name)
        }
    }

    override suspend fun doWork(): Result {
        //工作完毕，无论成功失败都再发起一个延迟下一次工作
        var flags: FeatureFlags? = null
        var ret: Result? = null

        try {
            val className = inputData.getString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 168))
            // A missing or empty class name leaves flags null, so nothing is stored, no next run
            // is queued and the result is failure.
            flags = if (className.isNullOrEmpty()) {
                FragmentTag.log(
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 81),
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 254)
                )
                null
            } else {
                // Class.forName throws for an unknown name. The catch below swallows it, and with
                // flags still null the run ends as failure without rescheduling.
                val clz = Class.forName(className ?: "")
                val parentClz = FeatureFlags::class.java
                // Only FeatureFlags subtypes reach newInstance, which needs a public no-argument
                // constructor or it throws into the catch.
                if (!parentClz.isAssignableFrom(clz)) {
                    DirNameProvider.log(
                            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 242),
                            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 140) + clz +
                                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 71)
                    )
                    null
                } else {
                    (clz.newInstance() as? FeatureFlags).also {
                        if (it == null) {
                            FragmentTag.log(
                                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 213),
                                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 0)
                            )
                        }
                    }
                }
            }
            if (flags != null) {
                val enabled = flags.awaitEnabled()
                DirNameProvider.log(
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 146),
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 96) + enabled
                )
                // A disabled answer is stored but returns no result here, so it ends as failure.
                if (enabled) {
                    flags.setEnabled(true)
                    ret = Result.Success()
                } else {
                    flags.setEnabled(false)
                }
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        } finally {
            // This runs even after an exception. The next run depends on isEnabled() at this
            // point, not on the enabled value read above.
            if (flags != null && flags.isEnabled()) {
                //下一次
                val mode = flags.resolveMode(true)
                // The added millisecond keeps the delay above zero when delayMillis returns 0;
                // 30000 becomes 30001.
                val next = flags.delayMillis(mode) + 1
                schedule(flags.javaClass, next)
            }
            if (ret == null) {
                ret = Result.Failure()
            }
        }
        // ret cannot be null here because finally replaces null with failure.
        return ret!!
    }

}
