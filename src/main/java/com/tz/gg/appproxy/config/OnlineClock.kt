package com.tz.gg.appproxy.config

/** The clock the online config's times are read against: the device clock (no server time is synced here). */
object OnlineClock {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
