package app.client.common.ad.log

import app.client.common.ad.feed.AdLogType
import app.support.log.file.core.output.FileLogger

/** The content ads' log: a line by its type and tag. */
object AdLogger {
    @JvmStatic
    fun log(type: AdLogType, tag: String, message: String) = FileLogger.tag(tag).log("$type $message")
}
