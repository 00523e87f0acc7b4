/*
 * Writes error lines through FileLogger under the caller's tag.
 */
package app.ad.core.log

import app.support.log.file.core.output.FileLogger

/** The ad screens' log. */
object AdLogger {
    @JvmStatic
    fun logError(tag: String, message: String) = FileLogger.tag(tag).error(message)
}
