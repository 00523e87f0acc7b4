// Stand-in for the analytics SDK's agent: it sends nothing anywhere; it keeps the channel it was started
// with (so that a changed channel can be told at the next start) and the first launch time.
package sdk.core

import android.app.Application
import android.util.Log
import app.framework.core.component.AppComponentHolder
import java.io.File
import sdk.options.InitOptions

object StatsAgent {
    private const val TAG = "StatsAgent"

    @Volatile
    @JvmStatic
    var started = false
        private set

    /** Where the channel of the last start is kept. */
    @JvmStatic
    fun channelSource(): File = File(AppComponentHolder.baseAppComponent.context().filesDir, "stats_channel")

    /** First launch: records the launch time, then starts as usual. */
    @JvmStatic
    fun initFirstLaunch(application: Application, options: InitOptions, channel: String?) {
        val record = LaunchRecord.getInstance()
        if (record.launchTime <= 0L) record.launchTime = System.currentTimeMillis()
        init(application, options, channel)
    }

    @JvmStatic
    fun init(application: Application, options: InitOptions, channel: String?) {
        channelSource().writeText(channel.orEmpty())
        started = true
        Log.i(TAG, "started, channel " + channel)
    }
}
