/*
 * Sends every event to one file logger created at first use, formatted as event, space, data.
 */
package app.cleanup.stats

import app.support.log.file.core.output.FileLogger
import app.strings.StringDecoder

object EventLog {
    val logger: FileLogger.Logger
    init {
        logger = FileLogger.create(StringDecoder.decode(byteArrayOf(), 18))
    }

    fun logEvent(event: String, data: String) {
        logger.log("$event $data")
    }
}
