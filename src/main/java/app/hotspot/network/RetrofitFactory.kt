/*
 * Builds the HotspotApi as a function object. It picks a base URL and ensures it ends with a
 * slash. It adds Gson conversion, RxJava3 call adapters on the io scheduler and a client from
 * RetrofitClient. It then lets an optional customizer change the builder before creating the
 * interface.
 */
package app.hotspot.network

import app.network.http.client.retrofit.support.RetrofitClient
import app.support.lang.runtime.RuntimeHelpers
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitFactory : () -> HotspotApi {
    override fun invoke(): HotspotApi {
        val base = System.getProperty("app.hotspot.url") ?: oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 171)
        val enabled = RetrofitClient.enabled
        val fixed = if (base.isNotEmpty() && base.last() != '/') {
            RuntimeHelpers.concat(base, "/")
        } else {
            base
        }
        val builder = Retrofit.Builder()
            .baseUrl(fixed)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        builder.client(RetrofitClient.createClient(true, true))
        RetrofitClient.customizer?.customize(HotspotApi::class.java, builder)
        return builder.build().create(HotspotApi::class.java)
    }
}
