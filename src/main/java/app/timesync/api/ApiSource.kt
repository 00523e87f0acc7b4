package app.timesync.api

import app.timesync.auth.Credentials
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Where cloud API calls go: the credentials they are signed with and the region they are sent to.
 * [call] posts a request as JSON, naming its action, to the face API's address: the setting `app.face.baseUrl`,
 * else the region that the code gives; it hands back the answer's text.
 */
class ApiSource(@JvmField val credentials: Credentials, @JvmField val region: String) {
    @JvmField
    val gson = Gson()

    private val http = OkHttpClient()

    fun call(request: Any, action: String): String {
        val url = System.getProperty("app.face.baseUrl") ?: region
        val body = gson.toJson(request).toRequestBody("application/json; charset=utf-8".toMediaType())
        val httpRequest = Request.Builder().url(url).header("X-TC-Action", action).post(body).build()
        http.newCall(httpRequest).execute().use { response ->
            return response.body?.string() ?: ""
        }
    }
}
