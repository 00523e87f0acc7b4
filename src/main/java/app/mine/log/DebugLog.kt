/*
 * Writes debug lines through one file logger, built once from a file name decoded at runtime.
 */
package app.mine.log

import app.support.log.file.core.output.FileLogger
import app.security.strings.codec.impl.StringDecoder

internal object DebugLog {
    @JvmField
    val logger = FileLogger.create(StringDecoder.decode(byteArrayOf(), 230))

    @JvmStatic
    fun log(tag: String, msg: String) {
        // The tag and message go out as one entry, separated by a single space.
        logger.log("$tag $msg")
    }
}
