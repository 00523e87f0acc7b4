package app.cleaner

import app.base.core.common.log.file.FileLogger
import app.security.strings.codec.impl.StringCodec

@JvmField
val logger: FileLogger.Logger = FileLogger.create(StringCodec.decode(byteArrayOf(), 73))

fun logInfo(tag: String, message: String) {
    logger.info("$tag $message")
}

fun logError(tag: String, message: String) {
    logger.error("$tag $message")
}
