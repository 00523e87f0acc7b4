package com.ad.event.dispatch.handler

/** Holds the ad event dispatch state: whether its debug logging is on and the log config it runs with. */
class AdManagerHolder private constructor() {

    /** The ad log config: the log entries kept so far. */
    class LogConfig(val logs: List<String>)

    @Volatile
    var config: LogConfig? = null

    @Volatile
    var isEnabled = false
        private set

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    companion object {
        private val holder by lazy { AdManagerHolder() }

        @JvmStatic
        fun getInstance(): AdManagerHolder = holder
    }
}
