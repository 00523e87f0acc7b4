/*
 * Builds OkHttp clients that stop waiting after 15 seconds on each connect, read and write. The
 * caller picks whether a failed connection is retried and whether redirects are followed.
 */
package app.framework.base.core.infra.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** OkHttp clients of the app's API calls. */
object HttpClients {

    private const val TIMEOUT_SECONDS = 15L

    @JvmStatic
    fun create(retryOnFailure: Boolean, followRedirects: Boolean): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .retryOnConnectionFailure(retryOnFailure)
            .followRedirects(followRedirects)
            .build()
}
