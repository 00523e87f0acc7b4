package com.tz.gg.appproxy.wk

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs the MMC work in a coroutine and returns its job as the future's tag.
 */
internal object SdkMMCWorkResolver : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    override fun attachCompleter(it: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any? {
        return GlobalScope.launch {
            sdkMMCWorkCoroutine(it)
        }
    }

}
