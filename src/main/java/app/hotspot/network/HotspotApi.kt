/*
 * Retrofit GET whose @Url argument, defaulting to HOT_API_URL, replaces the base URL.
 */
package app.hotspot.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

internal interface HotspotApi {
    @GET
    fun fetchHotspots(@Url url: String = HOT_API_URL): Call<ApiResponse<HotspotData>>
}
