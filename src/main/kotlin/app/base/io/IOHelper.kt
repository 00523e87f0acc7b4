package app.base.io

import app.debug.AppLogger

/** Writes a line to the app's log. */
class IOHelper {
    fun writeLog(message: String) = AppLogger.log(message)
}
