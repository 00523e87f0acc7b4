/*
 * Finds cache data for installed third-party apps, with media items read from local storage.
 * Installed packages other than system apps and this app are looked up by name in the Resolver
 * normalizer's database, and the normalizer normalizes the records. AppGrouper groups them by
 * package, and a cache scanner picked by Android version scans them and reports through the
 * callback. Package and item counts are logged along the way.
 */
package app.data.source.media

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import app.cache.scan.AppCacheScanTask
import app.cache.scan.CacheScanner
import app.cache.scan.PackageCacheScanner
import app.framework.core.component.AppComponentHolder
import app.core.text.codec.StringDecoder
import app.data.source.JunkScanner
import app.download.model.MediaItem
import app.fragment.util.StorageUtils
import app.mireria.AppGrouper
import net.alveto.Resolver
import io.reactivex.rxjava3.functions.Consumer
import text.cipher.StringCipher

class PackageSyncTask : JunkScanner() {

    var scanner: CacheScanner? = null

    override fun query(callback: Consumer<MediaItem>): Boolean {
        val appContext = AppComponentHolder.baseAppComponent.context
        val pm = appContext.packageManager
        val libraryPkgs = pm.getInstalledPackages(0)
            .filter { pkg ->
                pkg != null &&
                pkg.applicationInfo != null &&
                pkg.packageName != appContext.packageName &&
                pkg.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM == 0
            }

        // Logs how many packages passed the filter.
        Log.i(StringDecoder.decode(byteArrayOf(), 216), "${StringCipher.decrypt(byteArrayOf(), 26)}${libraryPkgs.size}")
        val packageNames = libraryPkgs.map { it.packageName }

        val localSource = Resolver.getInstance().normalizer
        // normalize receives the lookup result before the null or empty check, so it may be handed
        // null or an empty list.
        val mediaItems = localSource.database.value.findByNames(packageNames)
        localSource.normalize(mediaItems)
        // The safe call logs the text null when the lookup returned null.
        Log.i(StringDecoder.decode(byteArrayOf(), 63), "${StringDecoder.decode(byteArrayOf(), 235)}${mediaItems?.size}")

        // With no stored records the query logs an error, returns false and leaves scanner
        // unchanged.
        if (mediaItems.isNullOrEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 123), StringCipher.decrypt(byteArrayOf(), 125))
            return false
        }

        val appCacheMap = AppGrouper.groupByPackage(packageNames, mediaItems)

        // decide which scanner to use
        scanner =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) PackageCacheScanner()
            else AppCacheScanTask()

        // Android 11 (API R) and later get PackageCacheScanner, older versions AppCacheScanTask;
        // true is returned whatever the scan reports.
        scanner!!.scanCaches(appCacheMap, callback = callback)
        return true
    }

    override fun delete(item: MediaItem): Boolean {
        try {
            item.tracks?.forEach { StorageUtils.delete(it.path) }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    companion object {

        init {
            // Called only for its side effect; the result is not used.
            StringDecoder.decode(byteArrayOf(), 181)
        }
    }
}
