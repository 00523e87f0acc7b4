/*
 * Returns one fixed path for the downloaded wallpaper video, so every call names the same file.
 */
package com.mc.cpyr.lib_common

import android.os.Environment
import app.framework.core.component.AppComponentHolder
import java.io.File

/** Where downloads are saved: the app's own movies folder. */
object DownloadPaths {
    fun videoFilePath(): String {
        // getExternalFilesDir returns null when shared storage is unavailable, and the app's
        // internal files folder is used instead.
        val dir = AppComponentHolder.baseAppComponent.application.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            ?: AppComponentHolder.baseAppComponent.application.filesDir
        dir.mkdirs()
        return File(dir, "wallpaper_video.mp4").absolutePath
    }
}
