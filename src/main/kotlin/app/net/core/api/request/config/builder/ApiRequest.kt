package app.net.core.api.request.config.builder

import app.framework.base.core.remote.api.ApiServices
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** A config request on the app's API server: the config stored under [url]'s key, turned into a value by a decoder. */
class ApiRequest private constructor() {

    private var key: String = ""

    fun url(key: String): ApiRequest = apply { this.key = key }

    /** The request, its JSON text (empty when the server holds none) handed to [decoder]. */
    fun <R : Any> decoder(decoder: Function<String, R>): Observable<R> =
        ApiServices.service().getConfig(key).map { it.data ?: "" }.map(decoder)

    companion object {
        @JvmStatic
        fun newBuilder(): ApiRequest = ApiRequest()
    }
}
