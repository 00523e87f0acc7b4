package app.config.online

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoints of the online config.
 */
interface OnlineConfigApi {

    /** Main config request. */
    @GET("appCfg/v31")
    fun fetchAppConfig(
        @Query("value") encryptedBody: String,
    ): io.reactivex.rxjava3.core.Observable<ApiResponse<ConfigBundle>>

    /** Active-status request. */
    @GET("/atActive/V1")
    fun checkActive(
        @Query("value") encryptedBody: String,
    ): io.reactivex.rxjava3.core.Observable<ApiResponse<ActionRecord>>
}
