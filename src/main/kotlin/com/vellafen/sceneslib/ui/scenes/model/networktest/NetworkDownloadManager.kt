package com.vellafen.sceneslib.ui.scenes.model.networktest

import app.net.progress.ProgressInterceptor
import app.net.progress.ProgressListener
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import sdk.ads.AdPlacement

/**
 * One speed-test download: fetches [start]'s URL off the main thread and reads the whole body through a
 * [ProgressInterceptor], so that each read reaches the progress listener; a read body reports its completion, a
 * failed request its error. [stop] and [cancel] end a running download and tell [listener] it closed (once).
 */
class NetworkDownloadManager(val placement: AdPlacement) {

    var listener: ProgressListener? = null

    /** Set by the caller as it starts a download; true until the download is stopped or cancelled. */
    val running = AtomicBoolean(false)

    private var call: Call? = null

    fun start(url: String, progressListener: ProgressListener) {
        val client = OkHttpClient.Builder().addInterceptor(ProgressInterceptor(progressListener)).build()
        val newCall = client.newCall(Request.Builder().url(url).build())
        call = newCall
        newCall.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (running.get()) progressListener.onFailed(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use { if (!it.isSuccessful) throw IOException("HTTP " + it.code) else it.body?.bytes() }
                    progressListener.onCompletion(true)
                } catch (e: IOException) {
                    if (running.get()) progressListener.onFailed(e)
                }
            }
        })
    }

    fun stop() = cancel()

    fun cancel() {
        if (running.compareAndSet(true, false)) {
            call?.cancel()
            listener?.onClose()
        }
    }
}
