package app.network

import okhttp3.ResponseBody
import kotlinx.coroutines.Deferred as ooOoo00
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
    @GET
    fun fetchUrl(@Url url: String): ooOoo00<ResponseBody>
}
