package app.log.xlog

import android.util.Log as AndroidLog
import app.log.LogSink
import com.tencent.mars.xlog.Log

/** Writes the app's log lines to the xlog files: errors and warnings at their level, the rest as info. */
class XlogLogger : LogSink {
    override fun println(priority: Int, tag: String, message: String, throwable: Throwable?) {
        val text = if (throwable == null) message else message + "\n" + AndroidLog.getStackTraceString(throwable)
        when {
            priority >= AndroidLog.ERROR -> Log.e(tag, text)
            priority == AndroidLog.WARN -> Log.w(tag, text)
            else -> Log.i(tag, text)
        }
    }
}
