/*
 * OkHttp logging sink that passes each HTTP log message to Logcat at debug level, but only when
 * debug logging is enabled for the checked tag.
 */
package app.ads.api

import android.util.Log
import app.codec.StringCodec
import app.codec.text.TextCodec
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (Log.isLoggable(StringCodec.decode(byteArrayOf(), 59), Log.DEBUG)) {
            Log.d(TextCodec.decode(byteArrayOf(), 155), message)
        }
    }
}
