/*
 * Probes whether a TCP connection to the update host can be opened and stores the result in
 * UpdateScheduler.enabled, as a WorkManager worker. The blocking socket work runs on an IO
 * coroutine that completes the returned future with success either way, then schedules the next
 * check: 1500 after a failure, otherwise at the next full minute.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.update.work.UpdateScheduler
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.support.log.file.core.output.FileLogger
import o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Calendar
import kotlin.math.abs

class NetworkUpdate(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {
    companion object {
        private val logger
            get() = FileLogger.getLogger(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 208)
            )
    }

    override fun startWork() =
        CallbackToFutureAdapter.getFuture<Result> { completer ->
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val socket = Socket().apply {
                        soTimeout = 5000
                    }
                    socket.connect(
                        InetSocketAddress(
                            System.getProperty("app.update.host") ?: o0000.o0000(
                                byteArrayOf(
                                    77, 107, 85, 121, 72, 72, 52, 102, 100, 104, 74,
                                    110, 83, 83, 112, 70, 75, 65, 61, 61, 10
                                ), 69
                            ), Integer.getInteger("app.update.port", 80)
                        )
                    )
                    // Connect returns only when it succeeds, so flag is true here; any failure
                    // goes to the catch instead.
                    val flag = socket.isConnected
                    socket.close()
                    logger.log("${o0000.o0000(byteArrayOf(), 68)}$flag")
                    UpdateScheduler.enabled = flag
                } catch (ex: Exception) {
                    logger.warn(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 87))
                    UpdateScheduler.enabled = false
                    // The future is completed before rescheduling, and the early return keeps the
                    // success path below from setting it a second time.
                    completer.set(Result.Success())
                    UpdateScheduler.scheduleUpdate(1500)
                    return@launch
                }
                completer.set(Result.Success())
                // seconds left until the next full minute
                var seconds = Calendar.getInstance().get(Calendar.SECOND).run {
                    abs(60 - this)
                }
                if (seconds <= 0) seconds = 60
                UpdateScheduler.scheduleUpdate(seconds.toLong())
            }
            // The lambda's final value only labels the future in its toString; the result itself
            // is set through completer.
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 190)
        }
}
