/*
 * Reports the progress of a download speed test back to a NetworkTestViewModel and resumes a
 * suspended coroutine when the transfer closes. update posts a speed in bytes per second, tagged
 * 0, to netDelayResult at most every 50 ms. onFailed posts tag -1 with the error message. Both
 * onCompletion and onFailed cancel the view model's downloadManager, while only onClose resumes
 * the continuation with true.
 */
package app.networktest.viewmodel.coroutine

import app.common.model.Tagged
import app.net.progress.ProgressListener
import app.framework.base.core.infra.logging.AppLog as Logger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import sdk.ads.AdPlacement

class NetworkDownloadListener(
    name: String,
    val lastUpdateRef: Ref.LongRef,
    val startTime: Long,
    val continuation: kotlin.coroutines.Continuation<kotlin.Boolean>,
    val viewModel: NetworkTestViewModel,
    val speedLiveData: AdPlacement
) : ProgressListener {
    override fun onCompletion(first: Boolean) {
        // 测速完成
        Logger.log(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 51),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 234)
        )
        viewModel.downloadManager?.let { download ->
            download.cancel()
        }
    }

    override fun onClose() {
        // A Continuation may be resumed only once, so a second onClose on the same listener
        // throws.
        continuation.resume(true)
    }

    override fun onFailed(e: Throwable?) {
        // 测速失败
        Logger.log(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 133),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 148)
        )
        // Tag -1 marks failure; the message text may be null.
        viewModel.netDelayResult.postValue(
            Tagged(
                -1, e?.message
            )
        )

        viewModel.downloadManager?.let { download ->
            download.cancel()
        }
    }

    override fun update(first: Long, bytesRead: Long, last: Long) {
        val currentTime = System.currentTimeMillis()
        // 每 50 毫秒最多更新一次
        if (currentTime - lastUpdateRef.element < 50) return
        // Stored before posting, so calls arriving within the next 50 ms return early.
        lastUpdateRef.element = currentTime


        // 测速中
        val durationSeconds = (currentTime - startTime) / (1000f)
        // Average since startTime, for example 2,000,000 bytes after 4000 ms gives 4.0 s and
        // 500,000 bytes per second.
        val currentSpeed = (bytesRead / durationSeconds).toLong()
        Logger.log(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 84),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 168) + currentSpeed
        )

        viewModel.netDelayResult.postValue(
            Tagged(
                0,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 175),
                currentSpeed
            )
        )
    }
}
