/*
 * A WorkManager worker that steps through a fixed list of messages, one per run, logging the
 * current one and then scheduling itself again for the next. Progress is kept in preferences: an
 * integer index picks the message, and a timestamp records when the last one was logged. On the
 * first step the worker waits until a delay counted from install time has passed. If it has not,
 * the worker reschedules itself with the seconds that remain. Each later gap is the difference
 * between neighbouring entries of delaySeconds, so those entries are offsets measured from the
 * same start.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.support.log.file.core.output.FileLogger
import app.base.lib.common.storage.prefs.PrefsStore
import app.client.common.util.text.StringDecryptor
import com.google.common.util.concurrent.ListenableFuture
import app.debug.AppLogger
import com.proxy.core.common.install.InstallTime
import app.work.scheduler.WorkScheduler
import app.support.kit.common.util.extensions.isLoggable
import com.util.codec.text.decoder.StringDecoder
import com.util.text.span.SpanUtils
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AliveStWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    companion object {
        private val logPrefix = byteArrayOf().let {
            StringDecryptor.unscramble(it, 126)
            String(it, Charsets.UTF_8)
        }
        private fun getLogger() = FileLogger.getLogger(prefsName)
        /**
         * Offsets in seconds, indexed in step with messages. Every index of messages that is
         * reached needs an entry here, or the lookups below throw.
         */
        val delaySeconds = longArrayOf()
        val messages = arrayOf(
            byteArrayOf().let { SpanUtils.decodeToString(it, 123, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 67, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 142, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 151, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 148, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 83, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 86, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 157, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 191, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 3, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 3, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 28, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 61, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 250, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 225, it, Charsets.UTF_8) },
            byteArrayOf().let { SpanUtils.decodeToString(it, 5, it, Charsets.UTF_8) }
        )
        /**
         * Reads logPrefix, so it must stay declared after it, because companion properties
         * initialize in source order.
         */
        private val prefsName = SpanUtils.concatDecoded(byteArrayOf(), 21, StringBuilder(), logPrefix)
        private val indexKey = byteArrayOf().let { SpanUtils.decodeToString(it, 87, it, Charsets.UTF_8) }
        private val timeKey = byteArrayOf().let { SpanUtils.decodeToString(it, 17, it, Charsets.UTF_8) }
    }

    override fun startWork(): ListenableFuture<Result> {
        val logger = getLogger()
        // 异或还原字节
        val bytes = byteArrayOf()
        // Runs from the end backward so each byte is XORed with its still-encoded predecessor.
        // Example: [5, 6] becomes [5 xor 137, 3].
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 137).toByte()
        logger.info(logPrefix + ' ' + String(bytes, Charsets.UTF_8))
        // The completer is finished from inside the coroutine, so startWork returns at once while
        // the work continues asynchronously.
        return CallbackToFutureAdapter.getFuture {
            GlobalScope.launch {
                val delays = delaySeconds
                val prefs = PrefsStore.prefs()
                // A missing key yields 0, so a fresh install starts at the first message and the
                // install-time check.
                val index = prefs.getInt(indexKey, 0)
                PrefsStore.getLong(timeKey, 0L)

                // 首次运行时检查记录时间到现在是否已过首个延迟
                if (index == 0) {
                    // If the lookup throws, 0 is used, so the elapsed time spans the whole epoch
                    // and the first delay counts as already passed.
                    val firstInstallTime = try {
                        InstallTime.request().result() as Long
                    } catch (e: Exception) {
                        0L
                    }
                    val targetDelay = delays[0]
                    // Milliseconds past the first threshold. Example: installed 30 s ago with
                    // delays[0] = 60 gives 30000 - 60000 = -30000.
                    val diff = Math.abs(System.currentTimeMillis() - firstInstallTime) - targetDelay * 1000
                    if (diff < 0) {
                        // 未到时间
                        it.set(Result.success())
                        getLogger().warn(StringDecoder.decode(byteArrayOf(), 203))
                        // The +1 rounds up so the rerun lands after the threshold. In the example
                        // above, -30000 becomes 31 seconds.
                        val delaySec = Math.abs(diff) / 1000 + 1
                        WorkScheduler.instance.scheduleAliveSt(delaySec)
                        return@launch
                    }
                }

                // An index past the end of messages, for example from stale preferences, ends the
                // chain without rescheduling.
                val msg = messages.getOrNull(index)

                if (msg == null) {
                    it.set(Result.success())
                    getLogger().warn(StringDecoder.decode(byteArrayOf(), 169) + index + "")
                    return@launch
                }

                AppLogger.logWarning(msg)
                val now = System.currentTimeMillis()
                PrefsStore.putLong(timeKey, now)
                val stepLogger = getLogger()
                val builder = StringBuilder()
                builder.append(logPrefix)
                SpanUtils.appendDecoded(byteArrayOf(-94, -7), 130, builder, index)
                stepLogger.info(builder.append(StringDecoder.decode(byteArrayOf(), 109)).append(msg).toString())

                // 打印完成后SP增加索引准备进入下一次打印
                it.set(Result.success())
                // Clamping makes the last message terminal. With 16 messages, index 15 gives next
                // = 15, so nothing is stored or scheduled and the chain stops.
                var next = index + 1
                if (next >= messages.size) {
                    next = messages.size - 1
                }
                if (next != index) {
                    PrefsStore.putInt(indexKey, next)
                    // The gap between cumulative offsets. Example: delays[1] = 3600 and delays[0]
                    // = 60 give 3540 seconds.
                    val nextDelay = (delays[next] - delays[index])

                    if (isLoggable(1)) {
                        // 异或还原字节
                        val textBytes = byteArrayOf()
                        // The same backward XOR, over a fixed 13 bytes at indices 0 to 12.
                        for (i in 12 downTo 1) {
                            textBytes[i] = (textBytes[i].toInt() xor textBytes[i - 1].toInt()).toByte()
                        }
                        textBytes[0] = (textBytes[0].toInt() xor 45).toByte()
                        val text = StringBuilder()
                            .append(String(textBytes, Charsets.UTF_8))
                            .append(' ')
                            .append(WorkScheduler.formatTime(Calendar.getInstance().apply {
                                // The planned run time is now plus nextDelay converted to
                                // milliseconds, used only for the debug line.
                                timeInMillis = (1000L * nextDelay + now)
                            }))
                            .toString()
                        FileLogger.debug(text)
                    }
                    WorkScheduler.instance.scheduleAliveSt(nextDelay)
                }
            }
            // The lambda's value is only the label that CallbackToFutureAdapter attaches to the
            // returned future.
            logPrefix
        }
    }
}
