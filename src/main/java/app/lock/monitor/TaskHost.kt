package app.lock.monitor

import android.os.Bundle

/**
 * The host that the lock page's launch chain shares: [start] runs the daily reset of the unlock time
 * ([InitCheckTask]), then the config gates ([ConditionalRunTask], [ScheduleCheckTask]) and the start-up check
 * ([AsyncLoadTask]) before the lock page is launched ([LaunchActivityTask]).
 */
object TaskHost {

    /** A hidden string of the chain's events; nothing is decoded: the text names the call and its number. */
    fun getString(index: Int): String = "TaskHost:$index"

    @JvmStatic
    fun start(extras: Bundle) {
        InitCheckTask(this).run()
        ConditionalRunTask(this, ScheduleCheckTask(this, AsyncLoadTask(this) { LaunchActivityTask(this, extras).run() })).run()
    }
}
