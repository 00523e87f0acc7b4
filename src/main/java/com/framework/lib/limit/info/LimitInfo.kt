package com.framework.lib.limit.info

/**
 * The show limits of the content pages and their text for the log: at most [dailyMax] shows a day, at least
 * [intervalMillis] between two shows, at most [countMax] shows in all. 0 is no limit (the default: the app's
 * config sets none). [showTimes] holds the times of the shows so far.
 */
object LimitInfo {
    @JvmStatic
    var dailyMax: Int = 0

    @JvmStatic
    var intervalMillis: Long = 0L

    @JvmStatic
    var countMax: Int = 0

    @JvmField
    val showTimes: MutableList<Long> = java.util.concurrent.CopyOnWriteArrayList()

    fun dailyLimitInfo(): String = "daily ${todayShows()}/$dailyMax"

    fun intervalLimitInfo(): String = "interval ${System.currentTimeMillis() - (showTimes.lastOrNull() ?: 0L)}/$intervalMillis ms"

    fun countLimitInfo(): String = "count ${showTimes.size}/$countMax"

    /** What the page shows when a limit stops it. */
    fun limitMessage(): String = "show limit reached"

    /** Shows since the start of today (local time). */
    fun todayShows(): Int {
        val start = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, 0)
            set(java.util.Calendar.MINUTE, 0)
            set(java.util.Calendar.SECOND, 0)
            set(java.util.Calendar.MILLISECOND, 0)
        }.timeInMillis
        return showTimes.count { it >= start }
    }
}
