/*
 * The config endpoints are reached through one Retrofit service, built on the first call to
 * service(). Its base URL is read from ApiSessionManager at that moment. Its client retries failed
 * connections and follows redirects. Gson turns each reply into an ApiResponse, and each call's
 * Observable subscribes on RxJava's io scheduler.
 */
package app.framework.base.core.remote.api

import app.config.online.ApiSessionManager
import app.framework.base.core.infra.http.HttpClients
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's API service, on the online config's server ([ApiSessionManager.baseUrl]). */
object ApiServices {

    interface Service {
        /** The config stored under [key]. */
        @GET("config")
        fun getConfig(@Query("key") key: String): Observable<ApiResponse>

        /** Stores [value] under [key]. */
        @FormUrlEncoded
        @POST("config")
        fun saveData(@Field("key") key: String, @Field("value") value: String): Observable<ApiResponse>
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build a single
     * service.
     */
    private val service by lazy {
        Retrofit.Builder()
            .baseUrl(ApiSessionManager.baseUrl)
            .client(HttpClients.create(true, true))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Service::class.java)
    }

    @JvmStatic
    fun service(): Service = service
}
