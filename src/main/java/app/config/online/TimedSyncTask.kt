package app.config.online

import app.deeplink.router.AnimationData
import app.framework.base.core.infra.logging.AppLog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Run when an activity resumes: refreshes the online config in the background, at most once per interval. */
class TimedSyncTask : Runnable {
    private val timer = AnimationData()

    override fun run() {
        if (timer.throttle(INTERVAL) == -1L) return
        GlobalScope.launch(Dispatchers.IO) {
            // A failed refresh is logged; a later resume past the interval tries again
            runCatching { ApiSessionManager.update() }
                .onFailure { AppLog.logWarning("TimedSyncTask", "config refresh failed: $it") }
        }
    }

    companion object {
        private val INTERVAL = TimeUnit.MINUTES.toMillis(45)
    }
}
