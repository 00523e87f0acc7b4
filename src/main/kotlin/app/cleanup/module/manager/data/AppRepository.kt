package app.cleanup.module.manager.data

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.state.entry.AppEntry
import java.io.File

/** The apps installed on the phone, read from the PackageManager, by package name. */
object AppRepository {

    @Volatile
    var installedApps: Map<String, AppEntry> = emptyMap()
        private set

    /** Reads every installed package again (label, icon, version, install and update times, apk path and size). */
    @JvmStatic
    fun loadApps(context: Context) {
        val packageManager = context.packageManager
        val apps = LinkedHashMap<String, AppEntry>()
        for (info in packageManager.getInstalledPackages(0)) {
            val appInfo = info.applicationInfo ?: continue
            val path = appInfo.sourceDir ?: ""
            apps[info.packageName] = AppEntry(
                info.packageName,
                appInfo.loadLabel(packageManager).toString(),
                appInfo.loadIcon(packageManager),
                info.versionName ?: "",
                info.firstInstallTime,
                info.lastUpdateTime,
                if (path.isEmpty()) 0L else File(path).length(),
                path,
                appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0,
                null
            )
        }
        installedApps = apps
    }
}
