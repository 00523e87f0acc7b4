/*
 * Rewrites each HTTP response body passing through the OkHttp chain. The body is read fully into a
 * string and handed to decryptBody, and the result is wrapped in a new body with the original
 * content type. decryptBody parses the text as JSON. When a marker key is present and the data
 * string is non-empty, it replaces a field with the JSON object that PayloadCrypto.decrypt
 * returns. Any exception in that step keeps the original text, and at most once per five seconds
 * broadcasts an AppLogger event carrying the exception's class name.
 */
package app.ad.network.decrypt

import app.debug.AppLogger
import com.app.ads.core.remote.PayloadCrypto
import com.common.strings.codec.impl.StringDecoder
import guard.strings.StringGuard
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class DecryptInterceptor : Interceptor {


    /**
     * Epoch millis of the last error broadcast, shared by every request that goes through this
     * interceptor instance.
     */
    var lastReportTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val body = originalResponse.body
        val contentType = body?.contentType()
        // A response body can be consumed only once, so it is read here and rebuilt below; a null
        // body becomes an empty string, which JSONObject rejects, sending it down the error path.
        val bodyString = body?.string() ?: ""

        val newBody = try {
            decryptBody(bodyString)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            // Example: failures at 0 ms and 3000 ms give one broadcast, and a further failure at
            // 5000 ms gives a second.
            if (now - lastReportTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastReportTime = now
                val errorName = e.javaClass.simpleName
                // Decode the event name in place
                val eventBytes = byteArrayOf()
                for (i in 7 downTo 1) {
                    eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                }
                eventBytes[0] = (44 xor eventBytes[0].toInt()).toByte()
                AppLogger.broadcast(
                    String(eventBytes, Charsets.UTF_8),
                    mapOf(StringGuard.decode(byteArrayOf(), 190) to StringGuard.decode(byteArrayOf(), 177), StringGuard.decode(byteArrayOf(), 15) to errorName)
                )
            }
            // On failure the caller still gets the untouched body text, so errors never surface as
            // a failed response.
            bodyString
        }

        return originalResponse.newBuilder()
            .body(newBody.toResponseBody(contentType))
            .build()
    }

    @Throws(Exception::class)
    fun decryptBody(bodyString: String): String {
        // Throws JSONException when the text is not a JSON object; intercept catches that and
        // returns the original body.
        val jsonObject = JSONObject(bodyString)

        if (!jsonObject.has(StringDecoder.decode(byteArrayOf(), 129))) return bodyString

        val dataStr = jsonObject.getString(StringDecoder.decode(byteArrayOf(), 6))

        if (dataStr.isEmpty()) return bodyString

        // The decrypted text must itself parse as a JSON object, otherwise the JSONObject
        // constructor on the next line throws.
        val decodedData = PayloadCrypto.decrypt(dataStr)
        jsonObject.put(StringGuard.decode(byteArrayOf(), 54), JSONObject(decodedData))

        val finalResult = jsonObject.toString()
        return finalResult
    }
}
