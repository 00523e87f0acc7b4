package com.tz.gg.appproxy

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import app.debug.AppProxy
import app.framework.core.component.AppComponentHolder
import com.tz.gg.appproxy.config.OnlineClock
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicInteger

/** What the debug console shows of the app's runtime: its ids, channel, network, device and memory. */
object ConsoleStatus {

    /** The ids the app reports with its requests. */
    class Params(val channel: String, val deviceId: String, val oaid: String)

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    /** Log lines written since the start. */
    @JvmField
    val logCount = AtomicInteger()

    val params: Params
        get() = Params(getChannel(), deviceId(), AppProxy.getOaid())

    val lsn: String
        get() = AppProxy.getLsn()

    val isReady: Boolean
        get() = AppProxy.isReady()

    val isDebug: Boolean
        get() = AppProxy.isDebugMode()

    /** The active network's type name, or "none". */
    val network: String
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            @Suppress("DEPRECATION")
            return manager?.activeNetworkInfo?.typeName ?: "none"
        }

    /** The device's make, model and Android version. */
    val props: String
        get() = "${Build.BRAND} ${Build.MODEL} (Android ${Build.VERSION.RELEASE}, API ${Build.VERSION.SDK_INT})"

    /** The app's heap in use and its limit, in MB. */
    val memory: String
        get() {
            val runtime = Runtime.getRuntime()
            val used = (runtime.totalMemory() - runtime.freeMemory()) shr 20
            return "$used/${runtime.maxMemory() shr 20}MB"
        }

    @JvmStatic
    fun getChannel(): String = AppProxy.channel

    /** The current time by the online clock. */
    @JvmStatic
    fun serverTime(): Single<Long> = Single.fromCallable { OnlineClock.now() }

    private fun deviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
