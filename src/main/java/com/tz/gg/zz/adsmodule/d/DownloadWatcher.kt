/*
 * Receives broadcasts and branches on the intent action. One action only logs a download id.
 * Another logs the id, then asks the download tracker for that id's record and passes it back to
 * the tracker to notify. A third action is matched and ignored.
 */
package com.tz.gg.zz.adsmodule.d

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.util.concurrent.atomic.AtomicBoolean

import app.download.HotBaiduImpl as DownloadTracker
import app.support.log.file.core.output.FileLogger
import base.security.crypto.text.codec.StringDecoder

class DownloadWatcher(context: Context) : BroadcastReceiver() {
    /**
     * Keeps the application context so the receiver holds no shorter-lived context.
     */
    @JvmField val appContext: Context = context.applicationContext
    @JvmField val started = AtomicBoolean(false)

    /**
     * Builds a tagged file logger on each call, using a tag from StringDecoder.
     */
    fun getDownloadManager(): FileLogger.Logger = FileLogger.tag(StringDecoder.decode(byteArrayOf(), 234))

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent ends handling with no effect.
        if (context == null || intent == null) return
        when (intent.action) {
            StringDecoder.decode(byteArrayOf(), 211) -> {
                val id = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 113), -1)
                // Ids of zero or below are skipped, including the -1 default for a missing extra.
                if (id > 0) {
                    getDownloadManager().debug(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 196) + id)
                }
            }
            StringDecoder.decode(byteArrayOf(), 146) -> {
                val id = intent.getLongExtra(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 158), -1)
                if (id > 0) {
                    getDownloadManager().info(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 245) + id)
                    val downloader = DownloadTracker
                    // The queried record for the id goes straight into notifyDownload without any
                    // check in between.
                    downloader.notifyDownload(downloader.queryDownload(id))
                }
            }
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 104) -> {
                // this action needs no handling
            }
        }
    }
}
