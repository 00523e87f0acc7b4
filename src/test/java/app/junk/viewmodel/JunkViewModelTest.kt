/*
 * Builds cache junk for one app and checks JunkViewModel's scan and the clean that follows.
 * makeJunk marks external storage as mounted, installs the package, adds its junk rule to
 * JunkDatabase, writes two files to the app's cache folder and reports 4,000 cache bytes through
 * the system storage stats. loadJunk runs as a coroutine on the main dispatcher while the test
 * pumps the main looper, and the result lists the folder twice for a total of 8,000 bytes. A
 * StorageTask sent through CallRegistry then reports the folder once as deleted and removes it.
 */
package app.junk.viewmodel

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import app.call.registry.CallRegistry
import app.data.source.media.PackageSyncTask
import app.download.model.MediaTrack
import app.fragment.util.StorageUtils
import app.mireria.StorageTask
import com.vellafen.api.db.JunkDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import support.text.codec.StringDecoder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val pkg = "com.example.junk"

    /** An installed app with a junk rule and two cache files under external storage; the system counts their bytes. */
    private fun makeJunk(): File {
        // the storage is mounted: the state that StorageUtils compares with (a hidden string)
        ShadowEnvironment.setExternalStorageState(StringDecoder.decode(byteArrayOf(), 79))
        // Installing through the package manager's shadow makes the package visible to
        // installed-app queries; flags 0 sets no ApplicationInfo flags, so the app is not marked
        // as a system app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; flags = 0 }
        })
        // The rule's thumbnail column holds a path relative to external storage under the
        // package's own data folder.
        JunkDatabase.getInstance().writableDatabase.insert("junk", null, ContentValues().apply {
            put("name", pkg); put("path", "Game"); put("thumbnail", "Android/data/$pkg/cache")
        })
        val dir = File(File(Environment.getExternalStorageDirectory(), StorageUtils.getAppDirectory(pkg)), "cache")
        dir.mkdirs()
        // The two files, 1,000 and 3,000 bytes, add up to the 4,000 cacheBytes the stats report
        // below.
        File(dir, "a.log").writeBytes(ByteArray(1000))
        File(dir, "b.tmp").writeBytes(ByteArray(3000))
        val stats = app.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        // The stats are keyed by the default storage volume, the package and the current user.
        shadowOf(stats).addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), StorageStats().apply { cacheBytes = 4000 })
        return dir
    }

    @Test
    fun loadJunkSumsTheScannedCachesAndTheCleanDeletesThem() {
        val dir = makeJunk()
        val model = JunkViewModel()
        // On Dispatchers.Main the coroutine's steps run on the Robolectric main looper, so they
        // advance only when the loop below idles it.
        val job = GlobalScope.launch(Dispatchers.Main) { model.loadJunk() }
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, idling the looper and sleeping 10 ms so work on other
        // threads can post back; once the deadline passes, the assertions run on whatever state
        // exists then.
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // the fallback and the primary scan each report the app's cache
        assertEquals(listOf(dir.path, dir.path), model.items!!.map { it.path })
        // Each of the two reports counts 4,000 bytes, so the total is 2 × 4,000 = 8,000.
        assertEquals(8000L, model.size)

        val deleted = mutableListOf<MediaTrack>()
        runBlocking {
            // runBlocking waits for the call, and each item the task deletes is collected through
            // the callback.
            CallRegistry.getInstance().startCall(StorageTask(StorageTask.Builder().setItems(listOf(PackageSyncTask())))) { deleted += it }
        }
        // The clean reports the folder once, not twice as the scan did.
        assertEquals(listOf(dir.path), deleted.map { it.path })
        assertFalse(dir.exists())
    }
}
