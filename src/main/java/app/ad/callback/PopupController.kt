package app.ad.callback

import ad.dialog.AdActivityLauncher
import app.ad.event.dispatch.handler.AdManager
import app.fragment.util.AppContextHolder
import app.support.log.file.core.output.FileLogger
import app.sync.config.SyncConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * After the popup closed: waits up to 10 s (500 ms ticks) for the closing ad [alias] to be ready and then
 * shows it; one countdown at a time ([isRunning]).
 */
object PopupController {
    const val TAG = "PopupController"

    @JvmField
    val isRunning = AtomicBoolean(false)

    @JvmField
    var job: Job? = null

    suspend fun countdown(alias: String, request: SyncConfig) {
        try {
            var waited = 0L
            while (waited < 10000L) {
                delay(500L)
                waited += 500L
                if (AdManager.getInstance().isReady(alias)) {
                    FileLogger.log(TAG, request.label + " " + alias + " " + waited)
                    withContext(Dispatchers.Main) {
                        AdActivityLauncher.launchUrl(AppContextHolder.application, alias, null)
                    }
                    return
                }
            }
            FileLogger.log(TAG, request.label + " " + alias + " " + waited)
        } finally {
            isRunning.set(false)
            job = null
        }
    }
}
