/*
 * Acts as the flatMap step of a weather update. It turns a URL into the response body by making a
 * blocking OkHttp call. Failures become an empty source, so the chain goes on without a value.
 */
package app.base.data.remote.sync

import app.debug.AppLogger
import app.framework.base.core.infra.http.HttpClients
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.Request

/** Asks the weather server (GET [url]) and hands on its answer's body; a failed request gives nothing. */
object UpdateFlatMapper : Function<String, ObservableSource<String>> {

    /**
     * Made on first use and reused for every request.
     */
    private val client by lazy { HttpClients.create(true, true) }

    /**
     * defer makes the blocking call happen on subscribe, on the subscribing scheduler, not when
     * apply is called.
     */
    override fun apply(url: String): ObservableSource<String> = Observable.defer {
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body?.string()
                // A non-2xx status or a missing body is logged with the code and completes empty,
                // so later mappers never see it.
                if (response.isSuccessful && body != null) Observable.just(body) else {
                    AppLogger.logWarning("weather: HTTP ${response.code}")
                    Observable.empty()
                }
            }
        } catch (e: Exception) {
            AppLogger.logWarning("weather: $e")
            Observable.empty<String>()
        }
    }
}
