/*
 * A lazily created, process-wide switch: log prints through VLog under the tag "TaskMonitor" only
 * while enabled is true, and drops the message otherwise.
 */
package app.monitor.log

import app.framework.base.core.util.log.VLog

/** The task monitor's log; silent until enabled. */
class MonitorLog private constructor() {
    @Volatile
    var enabled = false

    fun log(message: String) {
        if (enabled) VLog.tagged(TAG).print(message)
    }

    companion object {
        private const val TAG = "TaskMonitor"
        private val lazyInstance = lazy { MonitorLog() }

        @JvmStatic
        fun getInstance(): MonitorLog = lazyInstance.value
    }
}
