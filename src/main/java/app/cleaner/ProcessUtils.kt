/*
 * Gathers process and memory helpers built on the application's ActivityManager and
 * PackageManager, which are reached through baseAppComponent. killBackgroundApps first asks
 * getThirdPartyPackages for installed packages that are not system, updated-system or stopped,
 * leaving out this app, and then has the ActivityManager kill each one's background processes.
 * isAppInForeground reads the running-process list, and getMemoryUsagePercent reads the system
 * memory info. The ProcessUtils object forwards to these top-level functions for callers that use
 * an object name.
 */
package app.cleaner

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.security.strings.codec.impl.StringCodec

fun getActivityManager(): ActivityManager =
    baseAppComponent.application.getSystemService(StringCodec.decode(byteArrayOf(), 170)) as ActivityManager

fun killBackgroundApps(): Int {
    try {
        val am = getActivityManager()
        val apps = getThirdPartyPackages()
        var count = 3
        if (apps != null) {
            apps.forEach { info ->
                am.killBackgroundProcesses(info.packageName)
            }
            // This is the number of packages targeted, not a count of processes that were actually
            // ended.
            return apps.size
        }
        return count
    } catch (e: Exception) {
        e.printStackTrace()
        return 3
    }
}

fun getThirdPartyPackages(): List<PackageInfo>? {
    val pm = baseAppComponent.application.packageManager
    if (pm != null) {
        // Flags 0 requests basic PackageInfo entries; an entry whose applicationInfo is null is
        // skipped by the loop.
        val packages = pm.getInstalledPackages(0)
        val thirdPartyApps = ArrayList<PackageInfo>()
        
        for (pi in packages) {
            val appInfo = pi.applicationInfo ?: continue
            
            // Check system app flags
            val isSystemApp = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            val isUpdatedSystemApp = (appInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
            val isStoppedApp = (appInfo.flags and ApplicationInfo.FLAG_STOPPED) != 0
            
            // Skip system apps and stopped apps
            if (isSystemApp || isUpdatedSystemApp || isStoppedApp) {
                continue
            }
            
            // Skip self
            if (pi.packageName == baseAppComponent.application.packageName) {
                continue
            }
            
            thirdPartyApps.add(pi)
        }
        return thirdPartyApps
    }
    return null
}

fun isAppInForeground(): Boolean {
    val application = baseAppComponent.application
    val activityManager = getActivityManager()
    val runningProcesses = activityManager.runningAppProcesses
    
    // Only the process whose name equals this app's process name and whose importance is exactly
    // foreground counts; a null list gives false.
    runningProcesses?.forEach { process ->
        if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
            process.processName == application.applicationInfo.processName) {
            return true
        }
    }
    return false
}

fun getMemoryUsagePercent(): Long {
    val am = getActivityManager()
    val memoryInfo = ActivityManager.MemoryInfo()
    am.getMemoryInfo(memoryInfo)

    // Calculate memory usage percentage
    val totalMem = memoryInfo.totalMem
    val usedMem = totalMem - memoryInfo.availMem
    // For example, totalMem 8000 and availMem 2000 give usedMem 6000, so 6000 / 8000 * 100 = 75;
    // toLong drops any fractional part.
    return (usedMem.toFloat() / totalMem * 100).toLong()
}

/** The functions above, by the object name their callers use. */
object ProcessUtils {
    fun killBackgroundApps(): Int = app.cleaner.killBackgroundApps()
    fun getActivityManager(): ActivityManager = app.cleaner.getActivityManager()
    fun isAppInForeground(): Boolean = app.cleaner.isAppInForeground()
    fun getMemoryUsagePercent(): Long = app.cleaner.getMemoryUsagePercent()
}
