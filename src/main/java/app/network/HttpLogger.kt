/*
 * Forwards each OkHttp logging line to DirNameProvider.d under one fixed decoded tag.
 */
package app.network

import app.fragment.util.DirNameProvider
import common.strings.StringDecoder
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(s: String) {
        DirNameProvider.d(StringDecoder.decode(byteArrayOf(), 124), s)
    }
}
