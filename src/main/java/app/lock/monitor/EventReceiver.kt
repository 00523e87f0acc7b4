package app.lock.monitor

/**
 * The lock screen's check of its state, run when the user's agreement changes: [scheduleCheck] keeps a check
 * for later and [runScheduledTask] runs a kept one. The lock-screen feature itself (app/lock) is not built
 * here, so a check counts the times it was run.
 */
class EventReceiver private constructor() {
    @Volatile
    var checkScheduled = false
        private set

    @Volatile
    var checksRun = 0
        private set

    fun scheduleCheck() {
        checkScheduled = true
    }

    @Synchronized
    fun runScheduledTask() {
        if (!checkScheduled) return
        checkScheduled = false
        checksRun++
    }

    companion object {
        private val lazyInstance = lazy { EventReceiver() }

        @JvmStatic
        fun getInstance(): EventReceiver = lazyInstance.value
    }
}
