package app.ad.callback

import app.support.log.file.core.output.FileLogger
import app.sync.config.SyncConfig
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

/**
 * After the popup closed: waits up to 10 s (500 ms ticks, [CountdownLauncher]) for the closing ad [alias] to be
 * ready and then shows it; one countdown at a time ([isRunning], ended by [stop]).
 */
object PopupController {
    const val TAG = "PopupController"

    /** The countdown's log tag, as [CountdownLauncher] names it. */
    const val logTag = TAG

    @JvmField
    val gson = lazy { Gson() }

    @JvmField
    val isRunning = AtomicBoolean(false)

    @JvmField
    var job: Job? = null

    suspend fun countdown(alias: String, request: SyncConfig) {
        try {
            CountdownLauncher(alias, request).launch()
        } finally {
            isRunning.set(false)
            job = null
        }
    }

    /** Logs how the countdown for [alias] ended: after [ticks] ticks, with the ad [ready] or not. */
    fun showPopup(alias: String, request: SyncConfig, ticks: Int, ready: Boolean) {
        FileLogger.log(TAG, request.label + " " + alias + " " + ticks + " " + ready)
    }

    /** Ends the running countdown. */
    fun stop() {
        isRunning.set(false)
        job?.cancel()
        job = null
    }
}
