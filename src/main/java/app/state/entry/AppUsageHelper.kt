package app.state.entry

import android.app.usage.UsageStatsManager
import android.content.Context
import android.util.Log

/** When apps were last used, from the system's usage stats (null when unknown or not allowed). */
object AppUsageHelper {
    private const val YEAR_MILLIS = 365L * 24 * 60 * 60 * 1000

    @JvmStatic
    fun getTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val now = System.currentTimeMillis()
        return manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, now - YEAR_MILLIS, now)
            ?.filter { it.packageName == packageName }
            ?.maxOfOrNull { it.lastTimeUsed }
            ?.takeIf { it > 0L }
    }

    @JvmStatic
    fun getLastUsedTime(context: Context, packageName: String): Long? = getTime(context, packageName)

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
