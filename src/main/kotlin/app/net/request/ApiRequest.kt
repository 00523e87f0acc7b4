/*
 * Sends synchronous OkHttp calls to the server and wraps them in RxJava sources. url builds the
 * address, and call runs it and reads the body as text. request and post wrap call in
 * fromCallable, so each subscription makes a fresh request on the subscriber's thread. One lazily
 * made instance shares a single OkHttpClient.
 */
package app.net.request

import app.base.lib.common.data.store.ConfigRequest
import app.config.online.ApiSessionManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/** Plain-text requests to the app's server (the online config's base URL, setting `app.config.baseUrl`). */
class ApiRequest private constructor() {
    private val client = OkHttpClient()

    /**
     * A system property named by ApiSessionManager.BASE_URL_SETTING overrides the base URL.
     * Leading slashes are trimmed, so "/v1/config" is added as the segments v1 and config.
     */
    private fun url(path: String) =
        (System.getProperty(ApiSessionManager.BASE_URL_SETTING) ?: ApiSessionManager.baseUrl).toHttpUrl()
            .newBuilder().addPathSegments(path.trimStart('/')).build()

    private fun call(request: Request): String = client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
        response.body?.string().orEmpty()
    }

    /** GETs [path]; emits the response body. */
    fun request(path: String): Observable<String> = Observable.fromCallable { call(Request.Builder().url(url(path)).build()) }

    /** POSTs [json] to [path]; emits the answer as an entry of that path. */
    fun post(path: String, json: String): Single<ConfigRequest> = Single.fromCallable {
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        ConfigRequest(path, call(Request.Builder().url(url(path)).post(body).build()), System.currentTimeMillis())
    }

    companion object {
        @JvmStatic
        val instance: ApiRequest by lazy { ApiRequest() }

        @JvmStatic
        fun service(): ApiRequest = instance
    }
}
