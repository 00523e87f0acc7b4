package app.wallpaper2

import app.session.core.DelegatingRouter
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import ooOO00oO.o0000.oO00Oo0

class SetWallpaperCoroutine(private val fragment: WallPaperFragment) {

    suspend fun run() {
        val isSDKEnable = withContext(oO00Oo0.o0000_4) {
            DelegatingRouter.isEnabled()
        }
        if (!isSDKEnable) {
            DelegatingRouter.enable(fragment.requireContext())
        } else {
            fragment.applyWallpaper()
        }
    }

}
