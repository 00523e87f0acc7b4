/*
 * Keeps one NetworkChecker for the app and decides when a pending network check can be reported as
 * done. Observers call finishReport, which logs the call and checks two conditions unless
 * forceSuccess is set. When both pass, it saves the current time, completes pendingCallback with
 * true and cancels pendingJob. getRetryDelay reads the device's connectivity and a stored long to
 * choose how long to wait before the next attempt.
 */
package app.network.check

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.ad.event.dispatch.handler.Settings2
import app.common.coroutines.CoroutineUtils
import app.cleaner.logError
import app.codec.strings.core.impl.StringDecoder
import app.codec.text.appender.TextAppender
import app.config.online.ConfigHolder
import app.framework.core.component.AppComponentHolder
import app.download.model.ResultCallback
import app.storage2.MmkvStore
import oO00ooOO.oo00o0o0.o0000
import kotlinx.coroutines.Job

class NetworkChecker private constructor() {
    /**
     * Callers set these two fields before a report completes. finishReport passes true to the
     * callback once and then nulls both fields, so a later success does not fire the callback
     * again.
     */
    var pendingJob: Job? = null
    var pendingCallback: ResultCallback<Boolean>? = null

    /**
     * Returns true only after the success steps below have run. Passing forceSuccess skips both
     * checks.
     */
    fun finishReport(source: String, forceSuccess: Boolean = false): Boolean {
        val tag = o0000.ooOoO0oo(byteArrayOf(), 199)
        val builder = StringBuilder()
        TextAppender.append(byteArrayOf(), 142, builder, source)
        logError(
            tag,
            builder.append(o0000.ooOoO0oo(byteArrayOf(), 66)).append(forceSuccess).toString()
        )

        // Without forceSuccess, the report succeeds only if Settings2 callbacks are set and
        // lastRefreshTime is zero or more. A null time, or a negative one such as -1, gives false.
        val refreshSuccess = if (!forceSuccess) {
            val callbacksExist = Settings2.getInstance().callbacks.get() != null
            if (!callbacksExist) {
                logError(
                    o0000.ooOoO0oo(byteArrayOf(), 54),
                    o0000.ooOoO0oo(byteArrayOf(), 242)
                )
                false
            } else {
                val lastRefresh = ConfigHolder.lastRefreshTime.get()
                val valid = lastRefresh != null && lastRefresh >= 0L
                if (!valid) {
                    logError(
                        StringDecoder.decode(byteArrayOf(), 51),
                        StringDecoder.decode(byteArrayOf(), 50) + lastRefresh + o0000.ooOoO0oo(byteArrayOf(), 85)
                    )
                }
                valid
            }
        } else true

        if (!refreshSuccess) return false

        logError(StringDecoder.decode(byteArrayOf(), 194), o0000.ooOoO0oo(byteArrayOf(), 238))
        // The timestamp is written before the callback runs, so it is stored even if accept
        // throws.
        MmkvStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 68), System.currentTimeMillis())
        pendingCallback?.accept(true)
        pendingCallback = null
        // Calling cancel on a Job that has already finished has no effect, so this is harmless
        // when the work is already done.
        pendingJob?.cancel()
        pendingJob = null
        return true
    }

    // Returns 0 when there is no usable network, otherwise a delay in milliseconds.
    fun getRetryDelay(): Long {
        val context = AppComponentHolder.baseAppComponent.context()
        var connected = false
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 29 the active network's transport types are checked; older versions fall
            // back to NetworkInfo.isConnected. Any exception leaves connected false, so the method
            // returns 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = cm.activeNetwork
                val caps = cm.getNetworkCapabilities(network)
                connected = caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                val info = cm.activeNetworkInfo
                connected = info != null && info.isConnected
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!connected) return 0
        val lastAttempt = MmkvStore.getInstance().mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 51), 0L)
        // An unset key reads as 0, which gives 10000 ms. Any stored value of 1000 or more gives
        // 3000 ms.
        return if (lastAttempt < 1000L) 10000L else 3000L
    }

    companion object {
        /**
         * The single instance is created on first access through CoroutineUtils.lazyValue, and the
         * private constructor stops other code from making more.
         */
        val instanceLazy: Lazy<NetworkChecker> = CoroutineUtils.lazyValue { NetworkChecker() }

        init {
            // Decodes once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 85)
        }
    }
}
