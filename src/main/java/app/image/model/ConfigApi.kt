/*
 * Declares Retrofit suspend GET endpoints that each send one query parameter named value and
 * decode a wrapped configuration response.
 */
package app.image.model

import app.config.online.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    @GET("wallCfg/v1")
    suspend fun fetchWallCfg(@Query("value") value: String): ApiResponse<ImageList>

    @GET("imgCfg/v1")
    suspend fun fetchImgCfg(@Query("value") value: String): ApiResponse<ImgConfig>
}
