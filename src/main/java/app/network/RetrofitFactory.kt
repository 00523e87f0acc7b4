/*
 * Builds Retrofit service proxies, each over a newly configured OkHttp client. createService
 * assembles the client from a shared dispatcher, direct connections, a disk cache, a header
 * interceptor and body logging. It then lets the caller adjust the builder and wires RxJava3 and
 * CallAdapterFactory adapters with Gson conversion. The nested selector and interceptor are used
 * only by this client setup.
 */
package app.network

import android.os.Build
import app.fragment.util.AppContextHolder
import app.download.model.ResultCallback
import app.network.adapter.CallAdapterFactory
import common.strings.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    fun <T> createService(baseUrl: String, serviceClass: Class<T>, callback: ResultCallback<OkHttpClient.Builder?>?): T {
        val builder = OkHttpClient.Builder()
        // The Dispatcher is created on first use and shared by every client built here, so all
        // services share one request queue.
        builder.dispatcher(dispatcherLazy.value)
        builder.proxySelector(DirectProxySelector())
        // The disk cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes under a decoded
        // subdirectory of cacheDir.
        val cache = Cache(File(AppContextHolder.context.cacheDir, StringDecoder.decode(byteArrayOf(), 125)), 10 * 1024 * 1024L)
        builder.cache(cache)
        // The header value is a decoded prefix followed by the SDK level and a semicolon, for
        // example the prefix plus "33;" on API 33.
        builder.addInterceptor(HeaderInterceptor("${StringDecoder.decode(byteArrayOf(), 104)}${Build.VERSION.SDK_INT};"))
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(300, TimeUnit.SECONDS)
        builder.readTimeout(300, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        // BODY level logs the headers and full bodies of every request and response through
        // HttpLogger.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(loggingInterceptor)
        // The caller hook runs after all settings above, so it can override any of them; a null
        // callback leaves the builder as it is.
        callback?.accept(builder)
        // The RxJava3 factory is added before CallAdapterFactory, and Retrofit uses the first
        // factory that accepts a method's return type.
        return Retrofit.Builder().client(builder.build()).baseUrl(baseUrl).addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(CallAdapterFactory(null)).build().create(serviceClass)
    }

    val dispatcherLazy:
            Lazy<Dispatcher> = lazy {
        Dispatcher()
    }

    // Always connects directly, bypassing any system proxy
    class DirectProxySelector : ProxySelector() {
        override fun select(uri: URI?): List<Proxy> {
            return listOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }

    /**
     * Sets one request header to userAgent, replacing any existing value; an empty userAgent
     * passes the request through unchanged.
     */
    class HeaderInterceptor(val userAgent: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return if (userAgent.isNotEmpty()) {
                chain.proceed(request.newBuilder().header(StringDecoder.decode(byteArrayOf(), 143), userAgent).method(request.method, request.body).build())
            } else {
                chain.proceed(request)
            }
        }
    }
}
