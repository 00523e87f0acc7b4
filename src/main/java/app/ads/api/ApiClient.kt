package app.ads.api

import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.lib.core.common.util.cache.TimedCache
import app.debug.AppProxy
import app.debug.DebugMarker
import app.lock.monitor.AppUrls
import app.shared.text.codec.core.StringDecoder
import com.tz.gg.zz.nfs.DefaultDiskKvFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import strings.cipher.StringCipher

/**
 * Singleton object for API communication.
 *
 * Provides a Retrofit-based service for making network requests to the server.
 *
 * Features:
 * - Lazy service initialization
 * - Body logging while the debug marker is enabled
 * - 10-second call and write timeouts
 */
object ApiClient {
    /** The setting (a system property) that gives the feed server's base URL; the built-in one without it. */
    const val BASE_URL_SETTING = "app.feed.server.baseUrl"

    val responseCache = TimedCache<List<StatusInfo>>(TimeUnit.MINUTES.toMillis(10))
    val pendingPages = LinkedList<List<FeedItem>>()
    val logTag: String = run {
        val bs = byteArrayOf()
        // Bytes are XOR-chained: undo the chain, then the key on the first byte
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (233 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }

    private val serviceLazy = lazy {
        val builder = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
        if (DebugMarker.isEnabled()) {
            val interceptor = HttpLoggingInterceptor(HttpLogger())
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(interceptor)
        }
        // The feed server: the setting's address when it is given, else the built-in one
        val baseUrl = System.getProperty(BASE_URL_SETTING) ?: run {
            val bs = byteArrayOf()
            // Bytes are XOR-chained: undo the chain, then the key on the first byte
            for (i in 25 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (197 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(builder.build())
            .build()
        retrofit.create(MessageApi::class.java)
    }

    val service: MessageApi
        get() = serviceLazy.value

    val kvStoreLazy = lazy {
        val application = baseAppComponent.application
        val factory = DefaultDiskKvFactory(application)
        factory.store.value
    }

    init {
        AtomicReference<Any>()
        Observable.create(TabMessageLoader.instance)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { e ->
                val logger = AppUrls.logger
                val builder = StringBuilder()
                val bs = byteArrayOf()
                // Bytes are XOR-chained: undo the chain, then the key on the first byte
                for (i in 23 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (196 xor bs[0].toInt()).toByte()
                logger.log(
                    builder.append(String(bs, Charsets.UTF_8))
                        .append(StringCipher.decode(byteArrayOf(), 201)).append(e.message).append(']')
                        .toString()
                )
            }, onNext = { result ->
                if (result.isNotEmpty()) {
                    val logger = AppUrls.logger
                    val builder = StringBuilder()
                    val bs = byteArrayOf()
                    // Bytes are XOR-chained: undo the chain, then the key on the first byte
                    for (i in 23 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (196 xor bs[0].toInt()).toByte()
                    logger.log(
                        builder.append(String(bs, Charsets.UTF_8))
                            .append(StringDecoder.decode(byteArrayOf(), 196))
                            .append(result.size).append(']').toString()
                    )
                    synchronized(pendingPages) { pendingPages.add(result) }
                }
            })
    }

    fun getChannel(): String {
        return AppProxy.getProjectId()
    }

    fun getSessionId(): String {
        return AppProxy.channel.orEmpty()
    }

    interface ListingSource {
        fun fetchPage(page: Int, pageSize: Int): Observable<List<FeedItem>>
        fun fetchItems(): Observable<List<StatusInfo>>
    }
}
