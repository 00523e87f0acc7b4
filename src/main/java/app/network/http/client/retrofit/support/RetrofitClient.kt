package app.network.http.client.retrofit.support

import app.framework.base.core.infra.http.HttpClients
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The HTTP client that the app's Retrofit services are built with (the app's [HttpClients]). */
object RetrofitClient {
    /** Whether the services talk to their servers; no switch of the app turns them off. */
    var enabled = true

    /** Adjusts a service's Retrofit builder before it is built; none is set. */
    var customizer: Customizer? = null

    fun createClient(retryOnFailure: Boolean, followRedirects: Boolean): OkHttpClient =
        HttpClients.create(retryOnFailure, followRedirects)

    fun interface Customizer {
        fun customize(service: Class<*>, builder: Retrofit.Builder)
    }
}
