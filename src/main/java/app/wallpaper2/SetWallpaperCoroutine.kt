/*
 * Checks on the IO dispatcher whether DelegatingRouter is enabled, then enables it when it is off
 * or applies the wallpaper when it is on; one call never does both.
 */
package app.wallpaper2

import app.session.core.DelegatingRouter
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SetWallpaperCoroutine(private val fragment: WallPaperFragment) {

    suspend fun run() {
        val isSDKEnable = withContext(Dispatchers.IO) {
            DelegatingRouter.isEnabled()
        }
        if (!isSDKEnable) {
            // requireContext throws if the fragment was detached during the IO check.
            DelegatingRouter.enable(fragment.requireContext())
        } else {
            fragment.applyWallpaper()
        }
    }

}
