package base.util.log

import app.framework.base.core.util.log.VLog

/** The base library's log, written to the app log. */
object AppLog {
    private const val TAG = "AppLog"

    @JvmStatic
    fun d(message: String) = VLog.tagged(TAG).print(message)
}
