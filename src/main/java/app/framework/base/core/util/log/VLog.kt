package app.framework.base.core.util.log

import android.util.Log
import com.tencent.mars.xlog.Log as XLog
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

/**
 * App log: every line goes to the xlog file appender (under the read lock, so that a flush or a copy of
 * the log files can hold the appender still with the write lock) and, when the console is on, to logcat.
 */
object VLog {
    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    /** Re-opens the file appender after it was closed. */
    @JvmField
    var appenderTask: Runnable? = null

    @JvmField
    var defaultTag = "VLog"

    @JvmField
    var consoleEnabled = true

    @JvmStatic
    fun tagged(tag: String) = Printer(tag)

    @JvmStatic
    fun logInfo(message: String) = tagged(defaultTag).print(message)

    @JvmStatic
    fun logError(message: String) = tagged(defaultTag).error(message, null)

    @JvmStatic
    fun logException(error: Throwable?, message: String) = tagged(defaultTag).error(message, error)

    class Printer(private val tag: String) {
        fun print(message: String) {
            if (consoleEnabled) Log.i(tag, message)
            IMPL_LOCK.read { XLog.i(tag, message) }
        }

        fun log(message: String) = print(message)

        fun error(message: String, error: Throwable?) {
            if (consoleEnabled) Log.e(tag, message, error)
            val text = if (error == null) message else message + "\n" + Log.getStackTraceString(error)
            IMPL_LOCK.read { XLog.e(tag, text) }
        }
    }
}
