package com.content.feed.core

import android.content.Context
import com.framework.lib.limit.info.LimitInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * Checks the show limits of [LimitInfo] before a content page is made, and counts each page that a limit
 * stopped in [limitedCounts], by limit and page type.
 */
object ShowLimiter {
    @JvmField
    val limitedCounts: MutableMap<String, Int> = ConcurrentHashMap()

    @Suppress("UNUSED_PARAMETER")
    fun isDailyLimited(context: Context): Boolean = LimitInfo.dailyMax > 0 && LimitInfo.todayShows() >= LimitInfo.dailyMax

    fun isIntervalLimited(): Boolean {
        val last = LimitInfo.showTimes.lastOrNull() ?: return false
        return LimitInfo.intervalMillis > 0 && System.currentTimeMillis() - last < LimitInfo.intervalMillis
    }

    fun isCountLimited(): Boolean = LimitInfo.countMax > 0 && LimitInfo.showTimes.size >= LimitInfo.countMax

    fun recordDailyLimited(type: Int) = record("daily", type)

    fun recordIntervalLimited(type: Int) = record("interval", type)

    fun recordCountLimited(type: Int) = record("count", type)

    private fun record(limit: String, type: Int) {
        limitedCounts.merge("$limit:$type", 1, Int::plus)
    }
}
