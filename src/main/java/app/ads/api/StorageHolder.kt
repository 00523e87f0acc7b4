package app.ads.api

import app.base.lib.core.util.log.FileLogger
import strings.cipher.StringCipher

object StorageHolder {
    val storage = FileLogger.create(StringCipher.decode(byteArrayOf(), 19))
}
