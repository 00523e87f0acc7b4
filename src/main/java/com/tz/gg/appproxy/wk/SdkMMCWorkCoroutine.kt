/*
 * Logs the run, notifies the debug monitor in debug builds, completes the worker's future with
 * Success, and then asks WorkScheduler for the next MMC run. The future is completed before the
 * rescheduling call.
 */
package com.tz.gg.appproxy.wk

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import codec.strings.StringDecoder
import com.common.util.log.api.core.Logs
import app.debug.AppProxy
import app.work.scheduler.WorkScheduler
import kotlin.math.roundToLong

/**
 * Completes the MMC work and schedules the next run about half an hour later.
 */
internal suspend fun sdkMMCWorkCoroutine(it: CallbackToFutureAdapter.Completer<ListenableWorker.Result>) {
    Logs.get(StringDecoder.decode(byteArrayOf(), 245))
        .info(StringDecoder.decode(byteArrayOf(), 49))
    if (AppProxy.debug) {
        AppProxy.debugMonitor.onMmcWork()
    }
    it.set(ListenableWorker.Result.Success())
    // Math.random() * 14 lies in [0, 14) and rounds to 0–14, so the delay is 1800 to 1814. For
    // example, 0.5 gives 7 and a delay of 1807.
    WorkScheduler.scheduleMmc(1800 + (Math.random() * 14).roundToLong())
}
