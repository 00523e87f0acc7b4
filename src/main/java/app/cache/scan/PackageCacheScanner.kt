/*
 * Turns system storage statistics into cache entries. For each package-name key of the incoming
 * map, it asks StorageStatsManager for that package's cache bytes on the default volume for the
 * current user. Packages with no cache are skipped, and each of the rest goes to the callback at
 * once as a MediaItem holding one MediaTrack. Labels and icons come from PackageManager when the
 * package resolves. Nothing is kept between calls, and results arrive in the map's iteration
 * order.
 */
package app.cache.scan

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import android.os.storage.StorageManager
import app.download.model.MediaItem
import app.download.model.MediaTrack
import app.fragment.util.StorageUtils
import app.framework.core.component.AppComponentHolder
import app.item.model.ItemInfo
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * The cache scanner for Android 11 and later, where other apps' folders under Android/data can't be read: each
 * package's cache size comes from the system's storage stats (usage access), reported once per package that has any.
 */
class PackageCacheScanner : CacheScanner {

    override fun scanCaches(items: Map<String, List<ItemInfo>>, filterPosition: Int, callback: Consumer<MediaItem>) {
        val ctx = AppComponentHolder.baseAppComponent.context()
        // Without the service, the scan ends before any callback.
        val stats = ctx.getSystemService(Context.STORAGE_STATS_SERVICE) as? StorageStatsManager ?: return
        val pm = ctx.packageManager
        val root = StorageUtils.getExternalStoragePath()
        for ((packageName, infos) in items) {
            val cacheBytes = try {
                stats.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle()).cacheBytes
            } catch (e: SecurityException) {
                return // no usage access: no package can be measured
            } catch (e: Exception) {
                // Any other failure counts as zero bytes, which the next check skips.
                0L
            }
            if (cacheBytes <= 0) continue
            val appInfo = try {
                pm.getApplicationInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            // Falls back from the installed label to the first ItemInfo's name, then to the
            // package name, so an unresolved package with an empty list is titled by its own name.
            val label = appInfo?.loadLabel(pm)?.toString() ?: infos.firstOrNull()?.name ?: packageName
            val cacheDir = File(File(root, StorageUtils.getAppDirectory(packageName)), "cache").path
            callback.accept(
                MediaItem(
                    title = label,
                    subtitle = packageName,
                    icon = appInfo?.loadIcon(pm),
                    duration = cacheBytes,
                    tracks = mutableListOf(MediaTrack(name = packageName, title = label, duration = cacheBytes, modified = cacheBytes, path = cacheDir, position = filterPosition)),
                    position = filterPosition
                )
            )
        }
    }
}
