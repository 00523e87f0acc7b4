/*
 * Enqueues the NetworkUpdate worker as one unique one-time WorkManager job, with an optional
 * delay. It also reports whether a network is connected, and both tasks use the application
 * context from the base app component.
 */
package app.update.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.util.text.codec.core.StringDecoder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

object UpdateScheduler {
    @JvmField
    @Volatile
    var enabled: Boolean = true

    @JvmStatic
    fun scheduleUpdate(intervalSeconds: Long) {
        val builder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
            .run {
                // Only a positive interval sets a delay; zero or a negative value lets the work
                // run as soon as WorkManager allows.
                if (intervalSeconds > 0) setInitialDelay(intervalSeconds, TimeUnit.SECONDS) else this
            }
            .addTag(StringDecoder.decode(byteArrayOf(), 3))
        val request = builder.build()
        // Replaces any pending update job of the same unique name
        WorkManager.getInstance(getContext())
            .enqueueUniqueWork(
                StringDecoder.decode(byteArrayOf(), 76),
                ExistingWorkPolicy.REPLACE,
                request
            )
    }

    /** Whether the phone has a connected network now. */
    @JvmStatic
    val isNetworkAvailable: Boolean
        get() = (getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager)
            .activeNetworkInfo?.isConnected == true

    /**
     * Fetches the context from the component on each call instead of storing it.
     */
    private fun getContext(): Context {
        return baseAppComponent.context()
    }
}
