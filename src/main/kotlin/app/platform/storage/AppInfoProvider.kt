package app.platform.storage

import android.os.Build
import android.os.Environment

/** Storage facts of the running app. */
object AppInfoProvider {
    /** Whether the app runs under scoped storage (Android 10 and later without the legacy storage flag). */
    @JvmStatic
    fun isScoped(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()
}
