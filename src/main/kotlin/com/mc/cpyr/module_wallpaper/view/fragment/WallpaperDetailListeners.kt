package com.mc.cpyr.module_wallpaper.view.fragment

import app.debug.AppLogger
import app.download.cache.DownloadLogger
import app.support.log.file.core.output.FileLogger

/** The live wallpaper service runs as the wallpaper: the page's button shows the new state. */
class LiveWallpaperSetListener(private val fragment: WallpaperDetailFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) {
            fragment.requireActivity().runOnUiThread { fragment.refreshButtonText() }
        }
    }
}

/** The page's debug log goes to the download logger. */
internal fun AppLogger.logger(): FileLogger.Logger = DownloadLogger.get()
