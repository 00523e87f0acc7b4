/*
 * Declares a Retrofit suspend call that sends values as a query parameter.
 */
package app.api

import app.api.model.Placeholder
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    @GET("get/cleandb")
    suspend fun cleanDatabase(
        @Query("values") values: String
    ): Placeholder
}
