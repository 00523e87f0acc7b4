/*
 * Holds one in-memory config session (a LoadResult) and refreshes it from a remote config
 * endpoint. Reads go through the synchronized getSession and getSessionMap. Writes go through
 * saveSession, which also stamps lastRefreshTime under the same lock. startSessionRefresh and
 * update each fetch config on the io scheduler, and take the server's session only when the local
 * one is invalid and the parsed one is valid. update also requires the clock drift to be under
 * sessionTtl and clears the session on any other outcome; it tracks its subscription in sessionJob
 * so that a running fetch is not started twice. Saves run in GlobalScope coroutines, so they land
 * after the callback returns.
 */
package app.config.online

import app.common.text.codec.runtime.StringDecoder
import app.settings.AnnotatedFieldNamingStrategy
import app.ad.network.decrypt.DecryptInterceptor
import app.framework.base.core.infra.http.HttpClients
import app.framework.base.core.infra.logging.AppLog
import app.framework.base.core.remote.api.ApiResponse
import app.framework.base.core.remote.api.ApiServices
import com.google.gson.Gson
import core.event.GoldEvent
import core.text.StringCipher
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import support.json.convert.JsonParser
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 接口会话管理（支持刷新）
 */
object ApiSessionManager {
    /**
     * Returns the object itself, so Java callers get a static accessor.
     */
    @JvmStatic
    val instance: ApiSessionManager
        get() = this

    /** The setting that gives the server's base URL (a system property); the built-in one is taken without it. */
    const val BASE_URL_SETTING = "app.config.baseUrl"

    // Retrofit baseUrl: the setting's when it is given, else the built-in one
    val baseUrl: String by lazy { System.getProperty(BASE_URL_SETTING) ?: builtInBaseUrl() }

    /**
     * Walks from the last index down to 1, XORing each byte with the one before it, then XORs the
     * first byte with a constant and reads the result as UTF-8. Going downward means each step
     * uses a neighbour that has not been changed yet: for example, [a, b, c] becomes [30 xor a, a
     * xor b, b xor c].
     */
    private fun builtInBaseUrl(): String {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (30 xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    // 初始/兜底空会话
    val emptySession = LoadResult()

    // 会话有效期：45 分钟，服务器时间与本地时间的偏差不小于此值时不采用返回的会话
    val sessionTtl by lazy {
        // 45 minutes is 2,700,000 ms; update compares the drift against it with a strict <, so a
        // drift of exactly this much is rejected.
        TimeUnit.MINUTES.toMillis(45)
    }

    // 专用于拉取会话的接口（内部持有独立 Retrofit 实例）
    private val expiryCheck by lazy {
        // Being lazy, this reads baseUrl and builds the client, Gson and Retrofit only on the
        // first access to api, and then reuses the proxy.
        val client = HttpClients.create(true, true).newBuilder().addInterceptor(DecryptInterceptor()).build()
        val gson = Gson().newBuilder().setFieldNamingStrategy(AnnotatedFieldNamingStrategy()).create()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
        retrofit.create(OnlineConfigApi::class.java)
    }

    /** The config endpoints on that Retrofit instance. */
    val api: OnlineConfigApi
        get() = expiryCheck

    /** 内存态会话（读取统一走 [getSession]） */
    val sessionStore = GoldEvent(emptySession)

    /** 最后一次写入会话的时间戳（ms） */
    val lastRefreshTime = GoldEvent<Long>()

    init {
        // Runs once, on first access to the object; the result is discarded.
        StringCipher.decode(byteArrayOf(), 234)
    }

    /** 刷新订阅句柄（仍在进行时不重复刷新） */
    private var sessionJob: Disposable? = null

    /**
     * Builds a new tagged printer on every call rather than caching one.
     */
    fun logger(): AppLog.Printer {
        return AppLog.tag(StringCipher.decode(byteArrayOf(), 140))
    }

    @Synchronized
    fun getSession(): LoadResult {
        // Falls back to emptySession when the store holds nothing, so callers never receive null.
        return sessionStore.current() ?: emptySession
    }

    @Synchronized
    fun getSessionMap(): Map<String, String>? {
        // Unlike getSession, this returns null when the store is empty; it holds the same monitor
        // as saveSession.
        val result = sessionStore.current()
        return result?.asMap()
    }

    /**
     * 读取当前会话中的字段，缺失时返回空字符串。
     */
    fun getSessionValue(key: String): String {
        val currentSession = getSessionMap()
        if (currentSession != null) {
            val currentValue = currentSession[key]
            // A missing store and a missing key both yield "", so callers cannot tell them apart.
            if (currentValue != null) return currentValue
        }
        return ""
    }

    /**
     * 写入会话并记录写入时间。
     */
    fun saveSession(session: LoadResult) {
        // Writing the session and its timestamp under one lock keeps the @Synchronized readers
        // from running between the two updates.
        synchronized(this) {
           sessionStore.update(session)
            lastRefreshTime.update(System.currentTimeMillis())
        }
    }

    /**
     * Unlike update, this keeps no Disposable, skips the drift check and never clears the session.
     */
    fun startSessionRefresh() {
        logger().i(StringDecoder.decode(byteArrayOf(), 163))
        val request = ApiServices.service().getConfig(StringCipher.decode(byteArrayOf(), 233))
        val scheduler = Schedulers.io()
        val observable = request.subscribeOn(scheduler)

        // The positional lambdas are onError, onComplete and onNext, in that order.
        observable.subscribeBy(
            { error: Throwable ->
                logger().e(error, StringDecoder.decode(byteArrayOf(), 10))
            },
            {
                logger().w(StringCipher.decode(byteArrayOf(), 207))
            },
            { response: ApiResponse ->
                // 本地会话无效时采用服务器返回的会话
                if (!getSession().isValid()) {
                    val config = JsonParser.fromJson(response.data, LoadResult::class.java)
                    if (config != null && config.isValid()) {
                        // The save is asynchronous; until it lands, getSession still reports an
                        // invalid session, so another response in that window would also pass the
                        // check.
                        GlobalScope.launch(Dispatchers.IO) {
                            saveSession(config)
                        }
                        logger().i(StringCipher.decode(byteArrayOf(), 250))
                    } else {
                        logger().w(StringDecoder.decode(byteArrayOf(), 115))
                    }
                } else {
                    val log = logger()
                    val bytes = byteArrayOf()
                    for (i in 32 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (15 xor bytes[0].toInt()).toByte()
                    log.w(String(bytes, Charsets.UTF_8))
                }
            }
        )
    }

    /**
     * Replaces the session with emptySession on the default dispatcher, which also stamps
     * lastRefreshTime.
     */
    private fun launchLogout(){
         GlobalScope.launch {
             saveSession(emptySession)
        }
    }

    fun update(forceRefresh: Boolean = false) {
        // 1) 当前后台任务是否还在跑（用于幂等判断）
        val currentJob = sessionJob
        // A fetch counts as running while its subscription exists and is not disposed.
        val isJobActive = currentJob != null && !currentJob.isDisposed
        if (isJobActive) {
            val log = logger()
            val bytes = byteArrayOf()
            for (i in 10 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 151).toByte()
            log.i(String(bytes, Charsets.UTF_8))
            // Without force, a running fetch makes this call a no-op; with force it goes on.
            if(!forceRefresh)return
        }

        if(forceRefresh){
            // forceRefresh-只取消已存在的 job
            sessionJob?.dispose()
            sessionJob = null
        }
        // The forced path never fetches: it drops any running subscription and clears the session.
        if(forceRefresh){
            launchLogout()
            return
        }

        val request = ApiServices.service().getConfig(StringDecoder.decode(byteArrayOf(), 237))
        val scheduler = Schedulers.io()
        val observable = request.subscribeOn(scheduler)
        // Keeping the Disposable is what lets the next call detect a running fetch.
        sessionJob = observable.subscribeBy(
            { _: Throwable ->
            },
            {
                launchLogout()
            },
            { response: ApiResponse ->
                // 时间偏差在有效期内且本地会话无效时采用返回的会话，否则回退
                val drift = abs(response.serverTime - System.currentTimeMillis())
                // Stays false on every path except a successful adoption: drift too large, local
                // session already valid, or a parse that fails or is invalid. Each of these ends
                // in launchLogout.
                var refreshed = false
                if (drift < sessionTtl && !getSession().isValid()) {
                    val config = JsonParser.fromJson(response.data, LoadResult::class.java)
                    if (config != null && config.isValid()) {
                        GlobalScope.launch(Dispatchers.IO) {
                            saveSession(config)
                        }
                        val log = logger()
                        val bytes = byteArrayOf()
                        for (i in 24 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (0xF7 xor bytes[0].toInt()).toByte()
                        log.i(String(bytes, Charsets.UTF_8))
                        refreshed = true
                    }
                }
                if (!refreshed) {
                    launchLogout()
                }
            }
        )
    }


}
