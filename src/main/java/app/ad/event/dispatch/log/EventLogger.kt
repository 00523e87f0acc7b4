package app.ad.event.dispatch.log

import app.support.log.file.core.output.FileLogger

/** Writes an ad event line, tagged, for the object that reports it. */
object EventLogger {
    @JvmStatic
    fun log(owner: Any?, tag: String, message: String) = FileLogger.log(tag, message)

    @JvmStatic
    fun log(tag: String, message: String) = FileLogger.log(tag, message)

    @JvmStatic
    fun logDebug(tag: String, message: String) = FileLogger.log(tag, message)
}
