/*
 * Writes tag and message, joined by one space, to a file logger created once when the object
 * loads.
 */
package app.common.util

import app.support.log.file.core.output.FileLogger
import app.support.strings.codec.impl.StringCodec

object Logger {
    val logger = FileLogger.create(StringCodec.decode(byteArrayOf(), 248))
    fun log(tag:String,message:String) {
        logger.write(tag + " " + message)
    }
}
