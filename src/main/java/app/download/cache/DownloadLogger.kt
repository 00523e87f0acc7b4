package app.download.cache

import com.logging.support.core.api.factory.LoggerFactory
import strings.codec.StringDecoder

object DownloadLogger {
    val TAG = StringDecoder.decode(byteArrayOf(), 101)
    fun getLogger(): LoggerFactory.Logger{
        return LoggerFactory.getLogger(TAG)
    }
}
