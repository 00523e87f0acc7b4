/*
 * Walks a map of package names to cache entries, resolves each entry's path under the external
 * storage root, measures it, and reports one MediaItem per package through the callback. Each
 * measured path of non-zero size becomes a track from buildRequest, and the track sizes add up to
 * the item's duration. A pending cancel skips one whole call, and clearing the active flag stops
 * the scan between packages.
 */
package app.cache.scan

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.http.util.FallbackResolver
import app.item.model.ItemInfo
import app.download.model.MediaItem
import app.download.model.MediaTrack
import app.fragment.util.StorageUtils
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * Scans the known cache paths of each app relative to external storage.
 *
 * For each package:
 *   - Resolve every entry's cache path relative to external storage
 *   - Calculate the file or folder size and build a request for it
 *   - Load the app icon from the installed PackageManager info
 *   - Report the grouped result with the total size
 */
class AppCacheScanTask : BaseRequestBuilder(), CacheScanner {

    companion object {
        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 194)
        }
    }

    override fun scanCaches(items: Map<String, List<ItemInfo>>, filterPosition: Int, onResult: Consumer<MediaItem>) {
        // A cancel set before the scan starts is used up here: this call reports nothing, and the
        // next call runs normally.
        if (cancelled.get()) { cancelled.set(false); return }
        active.set(true)

        val root = StorageUtils.getExternalStoragePath()

        // Without a storage root no entry path can be resolved, so the scan ends before any
        // package is reported.
        if (root.isEmpty()) {
            Log.e(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 49),
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 126))
            return
        }

        for ((packageName, versions) in items) {
            // Checked only between packages, so the package being scanned always finishes.
            if (!active.get()) return

            val tasks = mutableListOf<MediaTrack>()
            var label = ""
            var totalSize = 0L
            val cat = filterPosition

            for (info in versions) {
                // The label comes from the first entry with a non-null name, even if that entry is
                // skipped below.
                if (label.isEmpty()) label = info.name ?: ""
                val relPath = FallbackResolver.resolve(info) ?: continue
                if (relPath.isEmpty()) continue

                val dir = File(root, relPath)
                if (!dir.exists()) continue

                val byteSize = when {
                    dir.isDirectory -> StorageUtils.getFolderSize(dir)
                    dir.exists() && dir.isFile -> dir.length()
                    else -> 0L
                }
                // Empty folders and zero-length files add no track, e.g. entries of 300 and 0
                // bytes give one track and a total of 300.
                if (byteSize <= 0) continue

                tasks.add(buildRequest(packageName, info, dir.path, byteSize, cat, null))
                totalSize += byteSize
            }

            // Reported for every package, even one with no tracks and a total of 0.
            val icon = loadAppIcon(packageName)
            onResult.accept(
                MediaItem(
                    title = label,
                    subtitle = packageName,
                    icon = icon,
                    duration = totalSize,
                    tracks = tasks,
                    position = cat,
                )
            )
        }
    }

    private fun loadAppIcon(packageName: String): Drawable? {
        val ctx = baseAppComponent.context
        return try {
            ctx.packageManager.getPackageInfo(packageName, 0)
                .applicationInfo?.loadIcon(ctx.packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            // A package that is not installed gets no icon.
            null
        }
    }
}
