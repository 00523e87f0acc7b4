package app.common.util

import app.framework.base.core.log.writer.FileLogger
import app.support.strings.codec.impl.StringCodec

object Logger {
    val logger = FileLogger.create(StringCodec.decode(byteArrayOf(), 248))
    fun log(tag:String,message:String) {
        logger.write(tag + " " + message)
    }
}
