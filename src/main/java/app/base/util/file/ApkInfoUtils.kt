package app.base.util.file

import android.content.Context
import android.content.pm.ApplicationInfo

/** Reads an APK file's application info (package, label, icon) without installing it. */
object ApkInfoUtils {
    @JvmStatic
    fun getApkInfo(context: Context, path: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo ?: return null
        // the label and icon are read from the archive itself
        info.sourceDir = path
        info.publicSourceDir = path
        return info
    }
}
