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
import app.fragment.util.StorageUtils
import com.vellafen.api.db.JunkDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import support.text.codec.StringDecoder
import java.io.File

/** Test data: an installed app with a junk rule and a 4,000-byte cache under external storage. */
object TestJunk {
    const val PKG = "com.example.junk"

    fun make(): File {
        val app = RuntimeEnvironment.getApplication()
        // the storage is mounted: the state that StorageUtils compares with (a hidden string)
        ShadowEnvironment.setExternalStorageState(StringDecoder.decode(byteArrayOf(), 79))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = PKG
            applicationInfo = ApplicationInfo().apply { packageName = PKG; flags = 0 }
        })
        JunkDatabase.getInstance().writableDatabase.insert("junk", null, ContentValues().apply {
            put("name", PKG); put("path", "Game"); put("thumbnail", "Android/data/$PKG/cache")
        })
        val dir = File(File(Environment.getExternalStorageDirectory(), StorageUtils.getAppDirectory(PKG)), "cache")
        dir.mkdirs()
        File(dir, "a.log").writeBytes(ByteArray(4000))
        val stats = app.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        shadowOf(stats).addStorageStats(StorageManager.UUID_DEFAULT, PKG, Process.myUserHandle(), StorageStats().apply { cacheBytes = 4000 })
        return dir
    }

    /** What the app's threads and coroutines threw since [recordErrors] (instead of the app's crash handler ending the run). */
    val errors = ArrayList<Throwable>()

    fun recordErrors() {
        errors.clear()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(errors) { errors += e } }
    }

    /** Runs the main looper until [done] holds or [millis] have passed; gives what it threw, and what was recorded. */
    fun idleUntil(millis: Long = 15_000, done: () -> Boolean): List<Throwable> {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idle()
            } catch (e: Throwable) {
                synchronized(errors) { errors += e }
            }
            Thread.sleep(20)
        }
        return synchronized(errors) { ArrayList(errors) }
    }
}
