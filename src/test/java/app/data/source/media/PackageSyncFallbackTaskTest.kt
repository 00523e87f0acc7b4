/*
 * Runs PackageSyncFallbackTask over apps installed in Robolectric's package manager. Each app gets
 * a cache size through the storage-stats shadow, and junk rules are written into JunkDatabase. A
 * scan with no matching rule reports false. Once a rule names an installed package, the scan
 * reports true and hands back one MediaItem per app that has cache.
 */
package app.data.source.media

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import android.os.storage.StorageManager
import app.download.model.MediaItem
import com.vellafen.api.db.JunkDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PackageSyncFallbackTaskTest {

    /**
     * The test application, shared by the package-manager and storage-stats shadows.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Installs a package and records its cache size; the task reads both.
     */
    private fun install(pkg: String, cacheBytes: Long) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            // flags 0 leaves FLAG_SYSTEM unset, so the package counts as a user-installed app.
            applicationInfo = ApplicationInfo().apply { packageName = pkg; flags = 0 }
        })
        val stats = app.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        // Stats are keyed by the default storage UUID, the package and this process's user, so a
        // lookup with different keys would find none.
        shadowOf(stats).addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), StorageStats().apply { this.cacheBytes = cacheBytes })
    }

    @Test
    fun scansTheCachesOfInstalledAppsThatHaveJunkRules() {
        install("com.example.game", 4096)
        // Zero cache bytes lets the test check that an app with no cache is left out.
        install("com.example.notes", 0)
        val found = mutableListOf<MediaItem>()

        // no rule for any installed app: nothing to scan
        assertFalse(PackageSyncFallbackTask().query { found += it })

        // A rule whose name is the package name; path and thumbnail are stored with it.
        JunkDatabase.getInstance().writableDatabase.insert("junk", null, ContentValues().apply {
            put("name", "com.example.game")
            put("path", "Game")
            put("thumbnail", "Android/data/com.example.game/files/log")
        })
        assertTrue(PackageSyncFallbackTask().query { found += it })
        // only the app with cache is reported, with the size the system counts for it
        assertEquals(listOf("com.example.game"), found.map { it.subtitle })
        // The item's duration field carries the cache byte count, and its single track carries the
        // same count.
        assertEquals(4096L, found[0].duration)
        assertEquals(4096L, found[0].tracks!!.single().duration)
    }
}
