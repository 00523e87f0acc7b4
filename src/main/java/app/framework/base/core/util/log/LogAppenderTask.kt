package app.framework.base.core.util.log

import android.content.Context
import com.tencent.mars.xlog.Log

/** Opens the xlog file appender in the app's files dir, one file set per log tag; debug also logs to logcat. */
class LogAppenderTask(
    private val context: Context,
    private val tag: String,
    private val debug: Boolean
) : Runnable {
    override fun run() {
        VLog.consoleEnabled = debug
        Log.appenderOpen(context.filesDir.path, tag)
    }
}
