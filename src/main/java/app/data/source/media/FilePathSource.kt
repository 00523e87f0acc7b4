/*
 * Scans one path for cache junk by resolving it to matching package names, grouping the path by
 * package and handing the groups to a cache scanner chosen by Android version, which reports items
 * through the callback. If no package matches, one blank item is sent and query returns false.
 * Deleting removes each track's file by its path.
 */
package app.data.source.media

import android.os.Build
import android.util.Log
import net.alveto.Resolver
import app.cache.scan.AppCacheScanTask
import app.cache.scan.CacheScanner
import app.cache.scan.PackageCacheScanner
import app.mireria.AppGrouper
import app.data.source.JunkScanner
import app.download.model.MediaItem
import app.fragment.util.StorageUtils
import io.reactivex.rxjava3.functions.Consumer

class FilePathSource(private var path: String, name: String) : JunkScanner() {

    /**
     * Set by query to the scanner it created; stays null until a query gets past the package
     * match.
     */
    private var deleter: CacheScanner? = null

    override fun query(callback: Consumer<MediaItem>): Boolean {

        // 校验路径
        if (path.isEmpty()) return false

        // A single-element list, because both the resolver and the grouper take lists of paths.
        val paths: MutableList<String> = mutableListOf(path)

        // 解析路径 (匹配包名)
        val matchedPackages = Resolver.getInstance().resolve(paths)

        Log.i(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 147) + path,
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 80) + matchedPackages?.size
        )

        // Null and empty results are handled alike: the caller still receives one blank item for
        // this path, and the scanner is never created.
        if (matchedPackages == null || matchedPackages.isEmpty()) {
            // 没有匹配到包，返回一个空分组代表未知来源
            Log.e(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186) + path,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 139)
            )
            callback.accept(MediaItem(title = "", key = null, icon = null, duration = 0, tracks = null))
            return false
        }

        // 交给缓存扫描器处理
        val scanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PackageCacheScanner()
        } else {
            AppCacheScanTask()
        }
        deleter = scanner

        // 使用 AppGrouper 按包名分组
        val packageGroups = AppGrouper.groupByPackage(paths, matchedPackages)

        scanner.scanCaches(packageGroups, callback = callback)

        // True once scanCaches has been called with at least one matched package.
        return true
    }

    override fun delete(item: MediaItem): Boolean {
        // 实现删除逻辑
        return try {
            // A null track list counts as success; an exception from any deletion ends the loop
            // and returns false, and files removed before it stay removed.
            val tracks = item.tracks
            if (tracks != null) {
                for (track in tracks) {
                    // 调用删除方法
                    StorageUtils.delete(track.path)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        init {
            // 类加载时调用一次
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 96)
        }
    }

}
