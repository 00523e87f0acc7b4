package app.debug

import java.util.concurrent.atomic.AtomicInteger

/** Counts, in debug mode, how often the background works ran. */
class DebugMonitor {
    val configUpdateRuns = AtomicInteger()

    fun onConfigUpdateWork() {
        configUpdateRuns.incrementAndGet()
    }

    val mmcRuns = AtomicInteger()

    fun onMmcWork() {
        mmcRuns.incrementAndGet()
    }
}
