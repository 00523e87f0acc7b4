/*
 * Holds one shared FileLogger; both helpers join tag and message with one space and log at info or
 * error level.
 */
package app.cleaner

import app.support.log.file.core.output.FileLogger
import app.security.strings.codec.impl.StringCodec

@JvmField
val logger: FileLogger.Logger = FileLogger.create(StringCodec.decode(byteArrayOf(), 73))

fun logInfo(tag: String, message: String) {
    logger.info("$tag $message")
}

fun logError(tag: String, message: String) {
    logger.error("$tag $message")
}
