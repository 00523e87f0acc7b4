/*
 * Checks, once AppProxy is initialized, whether the ad manager value, the online API session and
 * the current config are present, and schedules the matching update work for each one that is
 * missing. The checks run in a coroutine bridged to a ListenableFuture, so startWork returns
 * before they finish. Each run that reaches the end reports success, prunes finished work and
 * schedules itself again after fifteen minutes, forming a repeating check loop.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.ad.event.dispatch.handler.AdManager
import app.support.log.file.core.output.FileLogger as LogFactory
import app.debug.AppProxy
import app.config.online.ApiSessionManager
import app.work.scheduler.WorkScheduler
import app.text.decode.core.impl.StringDecoder
import app.text.join.core.TextJoiner
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.codec.StringCodec

class SdkConfigDogWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    companion object {
        private val tag: String
        private val dataKey: String

        init {
            // The tag is stored as XOR-chained bytes and decoded on class load
            val bs = byteArrayOf()
            // Walks from the last byte down to index 1, XORing each byte with its predecessor,
            // which has not yet been changed; index 0 is handled separately after the loop.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (48 xor bs[0].toInt()).toByte()
            tag = String(bs, Charsets.UTF_8)
            val builder = StringBuilder()
            dataKey = TextJoiner.joinDecoded(byteArrayOf(), 88, builder, tag)
        }

        /**
         * The logger is looked up again on every access rather than cached, using dataKey as its
         * name.
         */
        private val logger: LogFactory.Logger
            get() = LogFactory.getLogger(dataKey)
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch {
                if (AppProxy.initialized) {
                    if (AdManager.getInstance().value == null) {
                        logger.warn("$tag${StringDecoder.decode(byteArrayOf(), 18)}")
                        WorkScheduler.instance.scheduleSdkConfigUpdate(delayMinutes = 0)
                    } else {
                        logger.info("$tag${StringDecoder.decode(byteArrayOf(), 0)}")
                    }

                    // Identity comparison means only the shared emptySession instance counts as
                    // missing.
                    if (ApiSessionManager.instance.getSession() === ApiSessionManager.emptySession) {
                        WorkScheduler.instance.scheduleOlCfgUpdate(delayMinutes = 3)
                        logger.info(StringCodec.decode(byteArrayOf(), 206))
                    }

                    if (AppProxy.currentConfig == null) {
                        WorkScheduler.instance.scheduleSdkMMC(delayMinutes = 1)
                        logger.info(StringDecoder.decode(byteArrayOf(), 121))
                    }
                }
                // Success is set even when AppProxy is not initialized, so these checks are simply
                // skipped in that run.
                completer.set(Result.Success())
                WorkManager.getInstance(applicationContext).pruneWork()
                // Rescheduling happens on every run that reaches this line, so the check repeats
                // every 15 minutes.
                WorkScheduler.instance.scheduleSdkConfigDog(delayMinutes = 15)
            }
        }
    }
}
