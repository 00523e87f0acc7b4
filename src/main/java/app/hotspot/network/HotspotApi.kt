package app.hotspot.network

import o0oo0o0.o0000.o0000.o00oO0o.ooooooOo_2
import retrofit2.http.GET

internal interface HotspotApi {
    @GET(HOT_API_URL)
    fun fetchHotspots(): ooooooOo_2<ApiResponse<HotspotData>>
}
