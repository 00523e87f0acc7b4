/*
 * Hands out the file logger for one decoded tag; every accessor, the property included, goes
 * through getLogger, which asks the factory on each call.
 */
package app.download.cache

import app.support.log.file.core.output.FileLogger as LoggerFactory
import strings.codec.StringDecoder

object DownloadLogger {
    val TAG = StringDecoder.decode(byteArrayOf(), 101)
    fun getLogger(): LoggerFactory.Logger{
        return LoggerFactory.getLogger(TAG)
    }

    fun get(): LoggerFactory.Logger = getLogger()
    fun getInstance(): LoggerFactory.Logger = getLogger()

    /** The same logger, read as a property. */
    @get:JvmName("loggerProperty")
    val logger: LoggerFactory.Logger get() = getLogger()
}
