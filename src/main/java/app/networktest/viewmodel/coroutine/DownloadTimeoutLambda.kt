/*
 * Acts as a download timeout: after five seconds it logs and stops the view model's current
 * download manager.
 */
package app.networktest.viewmodel.coroutine

import app.framework.base.core.infra.logging.AppLog as Logger
import kotlinx.coroutines.delay

class DownloadTimeoutLambda(private val viewModel: NetworkTestViewModel) {
    suspend operator fun invoke(): Unit? {
        delay(5000L)
        Logger.logInfo(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 185),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 170)
        )
        // Returns null when no manager is set.
        return viewModel.downloadManager?.stop()
    }
}
