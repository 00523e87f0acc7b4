/*
 * Holds one shared file logger, created when the object is first accessed.
 */
package app.ads.api

import app.support.log.file.core.output.FileLogger
import strings.cipher.StringCipher

object StorageHolder {
    val storage = FileLogger.create(StringCipher.decode(byteArrayOf(), 19))
}
