/*
 * Runs a daily check as a WorkManager worker: startWork hands ResultSupplier to
 * CallbackToFutureAdapter, which launches an IO coroutine. The coroutine reads a stored count and
 * time under countKey. It increments the count and reports an event once the current time passes
 * 01:00:01 on the day after the stored time, or restarts the count at 1 when no count is stored.
 * It then marks the work successful and schedules the next run for 01:00:01 tomorrow.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import sdk.base.EventReporter
import app.work.scheduler.WorkScheduler
import com.app.module.core.work.util.formatTime
import com.base.common.core.data.store.Api
import app.support.log.file.core.output.FileLogger
import com.google.common.util.concurrent.ListenableFuture
import com.guard.strings.core.impl.StringCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.text.codec.StringDecoder
import java.util.Calendar

class AppAliveWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        // The future completes only when the coroutine in ResultSupplier calls completer.set.
        return CallbackToFutureAdapter.getFuture(ResultSupplier)
    }

    companion object {
        @JvmField
        val cacheKey: String

        /**
         * A getter, so each access asks FileLogger for the tagged logger again.
         */
        private val cache get() = FileLogger.tag(cacheKey)

        @JvmField
        val countKey: String

        // 解码字符串常量
        init {
            // The loop walks from the last index down, so each byte is combined with its
            // predecessor before that predecessor is itself changed; the first byte is handled
            // after the loop with a fixed constant.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (51 xor bytes[0].toInt()).toByte()
            cacheKey = String(bytes, Charsets.UTF_8)

            val countBytes = byteArrayOf()
            for (i in countBytes.size - 1 downTo 1) {
                countBytes[i] = (countBytes[i].toInt() xor countBytes[i - 1].toInt()).toByte()
            }
            countBytes[0] = (countBytes[0].toInt() xor 1).toByte()
            countKey = String(countBytes, Charsets.UTF_8)
        }
    }

    object ResultSupplier : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {

            GlobalScope.launch(Dispatchers.IO) {

                cache.info(StringDecoder.decode(byteArrayOf(), 200))

                // 查询结果
                val result = Api.findConfig(countKey)
                val now = Calendar.getInstance()
                // A missing record or a zero count both take the else branch and restart the count
                // at 1.
                if (result != null && result.count != 0) {

                    val time = Calendar.getInstance()
                    time.timeInMillis = result.time

                    // The threshold is 01:00:01 on the day after the stored time: for a stored
                    // time of 23:00 on day D, a run at 00:30 on D+1 only warns, while a run at
                    // 02:00 increments.
                    val expireTime = Calendar.getInstance()
                    expireTime.timeInMillis = result.time
                    expireTime.add(Calendar.DAY_OF_MONTH, 1)
                    expireTime.set(Calendar.HOUR_OF_DAY, 1)
                    expireTime.set(Calendar.MINUTE, 0)
                    expireTime.set(Calendar.SECOND, 1)
                    expireTime.set(Calendar.MILLISECOND, 0)

                    cache.log("${time.formatTime()}${StringDecoder.decode(byteArrayOf(), 129)}${expireTime.formatTime()}${StringDecoder.decode(byteArrayOf(), 102)}${now.formatTime()}")

                    when {
                        now.after(expireTime) -> {
                            cache.info("${StringDecoder.decode(byteArrayOf(), 251)}${result.count}${StringDecoder.decode(byteArrayOf(), 230)}${result.count + 1})")
                            EventReporter.report(StringDecoder.decode(byteArrayOf(), 235))
                            Api.updateCount(countKey, result.count + 1)
                        }
                        else -> {
                            cache.warn("${StringCodec.decode(byteArrayOf(), 150)}${result.count})")
                        }
                    }
                } else {

                    cache.info("${StringCodec.decode(byteArrayOf(), 96)}${result?.count})")
                    EventReporter.report(StringDecoder.decode(byteArrayOf(), 36))
                    Api.updateCount(countKey, 1)
                }

                // Success is signalled before the next run is scheduled; the remaining steps still
                // run in the same coroutine.
                completer.set(Result.success())

                // 下次执行时间
                val expireTime = Calendar.getInstance()
                // Built from now rather than from the stored time, so the next run targets
                // 01:00:01 tomorrow.
                expireTime.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 1, 0, 1)
                expireTime.add(Calendar.DAY_OF_MONTH, 1)

                // 间隔时间
                val interval = expireTime.timeInMillis - System.currentTimeMillis()

                // At 15:00 the interval is 36001000 ms, logged as 10:0:1, because the minute and
                // second parts subtract the whole hours and whole minutes.
                cache.info("${StringDecoder.decode(byteArrayOf(), 122)}${expireTime.formatTime()}${StringCodec.decode(byteArrayOf(), 96)}${interval / 1000 / 60 / 60}:${interval / 1000 / 60 - interval / 1000 / 60 / 60 * 60}:${interval / 1000 - interval / 1000 / 60 * 60})")

                // Passes the delay in whole seconds.
                WorkScheduler.scheduleAppAlive(interval / 1000)
            }
            // The returned value only labels the future for debugging.
            return cacheKey
        }

    }
}
