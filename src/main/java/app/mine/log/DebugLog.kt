package app.mine.log

import app.infra.log.core.impl.file.FileLogger
import app.security.strings.codec.impl.StringDecoder

internal object DebugLog {
    @JvmField
    val logger = FileLogger.create(StringDecoder.decode(byteArrayOf(), 230))

    @JvmStatic
    fun log(tag: String, msg: String) {
        logger.log("$tag $msg")
    }
}
