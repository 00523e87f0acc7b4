/*
 * Runs as a WorkManager worker that waits for the app config state to settle and then schedules
 * its own next run. startWork returns a future that a GlobalScope coroutine completes: after a
 * 10-second wait it polls AppProxy.configState once a second, up to ten times. Polling stops early
 * on success, on failure, or when the worker is stopped. The result is Success in every case, and
 * the outcome only picks the next delay: one hour after success, otherwise 15 seconds without a
 * cached config or 30 minutes with one.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import codec.strings.StringDecoder
import com.codec.builder.cipher.StringBuilderDecoder
import com.codec.text.cipher.core.ByteStringDecoder
import com.common.util.log.api.core.Logs
import com.config.store.cache.api.ConfigStore
import com.google.common.util.concurrent.ListenableFuture
import app.debug.AppProxy
import app.work.scheduler.WorkScheduler
import com.tz.gg.appproxy.AppCfgState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class SdkConfigUpdateWork(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {
    override fun startWork(): ListenableFuture<Result> {
        val o = CallbackToFutureAdapter.getFuture<Result> { completer ->
            if (AppProxy.debug) {
                val logger = AppProxy.logger
                logger.info(decodeXor(byteArrayOf(), 169))
                AppProxy.debugMonitor.onConfigUpdateWork()
            }
            GlobalScope.launch {
                // Counts the polls left. The success check comes before --times in the || and
                // short-circuits it, so success on the first poll leaves times at 10. Ten pending
                // polls bring it to 0 and end the loop.
                var times = 10
                // 1: config failed, 0: config succeeded, -1: still pending
                var success = -1

                // The first state check therefore happens about 11 seconds after the work starts.
                delay(TimeUnit.SECONDS.toMillis(10))
                // Polls the config state once a second, at most ten times.
                while (times > 0) {
                    delay(1000)
                    // A stop or cancel ends polling with success still at its last value, which is
                    // -1 if no poll ran, so the else branch reschedules.
                    if (!isActive || isStopped)
                        break
                    val state: AppCfgState = AppProxy.configState
                    success = when {
                        state.isFailure() -> 1
                        state.isSuccess() -> 0
                        else -> -1
                    }
                    if (success != -1 || --times <= 0)
                        break
                }

                logger.debug(ByteStringDecoder.decode(byteArrayOf(), 107) + times)
                when {
                    success == 0 -> {
                        completer.set(Result.Success())
                        logger.info(decodeXor(byteArrayOf(), 145))
                        WorkScheduler.scheduleConfigUpdate(TimeUnit.HOURS.toSeconds(1))
                    }

                    else -> {
                        // Failure and timeout also report Success, so WorkManager does not retry
                        // the work. The retry comes only from the scheduleConfigUpdate call below.
                        completer.set(Result.Success())
                        logger.warn(
                            decodeXor(byteArrayOf(), 168) +
                                StringDecoder.decode(byteArrayOf(), 108) +
                                success + ')'
                        )
                        // The delay is in seconds, like the hour converted above: 15 when nothing
                        // is cached, 1800 when a config exists.
                        val scheduleTime = if (ConfigStore.getInstance().cachedConfig() == null) {
                            15L
                        } else {
                            TimeUnit.MINUTES.toSeconds(30)
                        }
                        WorkScheduler.scheduleConfigUpdate(scheduleTime)
                    }

                }
            }
        }
        return o
    }

    /**
     * The polling loop reads isStopped itself, so nothing is needed here.
     */
    override fun onStopped() {
    }

    companion object {
        @JvmField
        val logPrefix: String = decodeXor(byteArrayOf(), 211)

        @JvmField
        val tag: String = StringBuilderDecoder.decodeJoined(byteArrayOf(), 210, StringBuilder(), logPrefix)

        /**
         * Calls Logs.get(tag) again on every access instead of keeping a logger.
         */
        private val logger: Logs.Logger
            get() = Logs.get(tag)
    }
}

/**
 * Decodes a string whose bytes are XOR-chained to their predecessor, the first byte with [key].
 */
private fun decodeXor(bytes: ByteArray, key: Int): String {
    // Runs from the last index down to 1, so each byte is XORed with its predecessor while that
    // byte is still encoded. For [a, b] this gives [a xor key, b xor a]. It changes the caller's
    // array in place.
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
