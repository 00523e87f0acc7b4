package app.hotspot.network

import app.network.http.client.retrofit.support.RetrofitClient
import app.support.lang.runtime.RuntimeHelpers
import ooOoo0oO.o0000.o0000.o0000.o00o0oo
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitFactory : () -> HotspotApi {
    override fun invoke(): HotspotApi {
        val base = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 171)
        val enabled = RetrofitClient.enabled
        val fixed = if (base.isNotEmpty() && base.last() != '/') {
            RuntimeHelpers.concat(base, "/")
        } else {
            base
        }
        val builder = Retrofit.Builder()
            .baseUrl(fixed)
            .addConverterFactory(GsonConverterFactory.create(ooOO000o.o0000.o0000.o0000.o0000()))
            .addCallAdapterFactory(o00o0oo.o0000(o0oo0o0.o0000.o0000.ooOOoOo0.o0000.ooO0O0O_3))
        builder.client(RetrofitClient.createClient(true, true))
        RetrofitClient.customizer?.customize(HotspotApi::class.java, builder)
        return builder.build().create(HotspotApi::class.java)
    }
}
