/*
 * Runs as a WorkManager worker whose startWork passes completion to SdkMMCWorkResolver. The
 * resolver launches sdkMMCWorkCoroutine, which sets Success and schedules the next run.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import codec.strings.StringDecoder
import com.google.common.util.concurrent.ListenableFuture

class SdkMMCWork(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(SdkMMCWorkResolver)
    }


    companion object {
        init {
            // Runs once when the class loads, and both decoded results are thrown away.
            StringDecoder.decode(byteArrayOf(), 1)
            StringDecoder.decode(byteArrayOf(), 47)
        }
    }
}
