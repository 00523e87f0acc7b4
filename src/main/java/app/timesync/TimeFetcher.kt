/*
 * Gets the current server time over HTTP through one shared OkHttpClient whose read and write
 * timeouts are 3000 ms. fetchTime makes a blocking request, parses the JSON body with Gson into
 * TimeResponse and reads data.t as milliseconds. It returns whole seconds as a string.
 */
package app.timesync

import android.util.Log
import app.util.codec.text.core.StringDecoder
import cipher.strings.StringCipher
import com.google.gson.Gson
import kotlin.LazyThreadSafetyMode
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class TimeFetcher {
    @JvmField
    var builder: OkHttpClient.Builder = OkHttpClient.Builder()
        .readTimeout(3000, TimeUnit.MILLISECONDS)
        .writeTimeout(3000, TimeUnit.MILLISECONDS)
    @JvmField
    var client : OkHttpClient

    init {
        // client is built once here, so later changes to builder do not reach it.
        client = builder.build()
        StringCipher.decode(byteArrayOf(), 255)
    }

    // Reads the server time in milliseconds and returns it in seconds.
    fun fetchTime() : String {
        val request = Request.Builder().url(StringCipher.decode(byteArrayOf(), 178)).build()
        // execute() blocks the calling thread until the reply or a timeout, so Android's main
        // thread must not call this.
        val r = client.newCall(request).execute()
        val d = r.body?.string()
        val response = Gson().fromJson(d, TimeResponse::class.java)

        // A missing data object throws NullPointerException here, and a null or non-numeric
        // timestamp makes parseLong below throw NumberFormatException.
        val millTime = response.getData()!!.getTimestamp()
        Log.d(StringDecoder.decode(byteArrayOf(), 233), StringCipher.decode(byteArrayOf(), 193) + millTime)
        // Long division truncates, so "12345" gives "12".
        return (java.lang.Long.parseLong(millTime) / 1000).toString()
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeFetcher() }

        init {
            StringCipher.decode(byteArrayOf(), 155)
            StringCipher.decode(byteArrayOf(), 237)
        }

        fun getInstance(): TimeFetcher = instanceLazy.value
    }
}
