package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.update.work.UpdateScheduler
import o000Oo00.ooO0O00O.ooOOoOo0.o00oO0o.ooO0O0O.oOo00ooo.O0000O00
import o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000
import ooOO00oO.o0000.o0O00000
import ooOO00oO.o0000.oO00Oo0
import ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Calendar
import kotlin.math.abs

class NetworkUpdate(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {
    companion object {
        private val logger
            get() = o000Oo00.oo0oOo.o00oO0o.o0000.o00oO0o.o000o00o.ooO0O0O.o00o0oo(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 208)
            )
    }

    override fun startWork() =
        ooO0O0O.oo0OOOoo<Result> { completer ->
            o0O00000.o00o0oo.O0000O00(oO00Oo0.ooO0O0O) {
                try {
                    val socket = Socket().apply {
                        soTimeout = 5000
                    }
                    socket.connect(
                        InetSocketAddress(
                            o0000.o0000(
                                byteArrayOf(
                                    77, 107, 85, 121, 72, 72, 52, 102, 100, 104, 74,
                                    110, 83, 83, 112, 70, 75, 65, 61, 61, 10
                                ), 69
                            ), 80
                        )
                    )
                    val flag = socket.isConnected
                    socket.close()
                    logger.o0Oo0("${o0000.o0000(byteArrayOf(), 68)}$flag")
                    UpdateScheduler.enabled = flag
                } catch (ex: Exception) {
                    logger.ooO0O0O(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 87))
                    UpdateScheduler.enabled = false
                    completer.o0000(Result.Success())
                    UpdateScheduler.scheduleUpdate(1500)
                }
                completer.o0000(Result.Success())
                // seconds left until the next full minute
                var seconds = Calendar.getInstance().get(Calendar.SECOND).run {
                    abs(60 - this)
                }
                if (seconds <= 0) seconds = 60
                UpdateScheduler.scheduleUpdate(seconds.toLong())
            }
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 190)
        }
}
