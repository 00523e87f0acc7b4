/*
 * Retrofit GET to any full URL, returning the raw body as a Deferred.
 */
package app.network

import okhttp3.ResponseBody
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
    @GET
    fun fetchUrl(@Url url: String): Deferred<ResponseBody>
}
