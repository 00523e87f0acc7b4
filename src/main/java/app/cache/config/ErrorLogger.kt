/*
 * Reports stream errors as a stack trace on the console and as a tagged error line in the file
 * log.
 */
package app.cache.config

import app.support.log.file.core.output.FileLogger
import app.security.text.codec.strings.StringDecoder

/** Simple logger for onError. */
object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        val tag = StringDecoder.decode(byteArrayOf(), 230)
        err.printStackTrace()
        FileLogger.error(tag, err.toString())
    }
}
