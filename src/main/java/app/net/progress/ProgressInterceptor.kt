/*
 * An OkHttp interceptor that passes each request on unchanged and wraps the response body so reads
 * report progress to the listener.
 */
package app.net.progress

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // The !! throws if the response has no body.
        return originalResponse.newBuilder()
                .body(ProgressResponseBody(originalResponse.body!!, listener))
                .build()
    }
}
