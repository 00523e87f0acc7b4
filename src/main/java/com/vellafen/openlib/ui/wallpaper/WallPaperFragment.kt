package com.vellafen.openlib.ui.wallpaper

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.wallpaper2.SetWallpaperCoroutine
import kotlinx.coroutines.launch

/**
 * The open library's live-wallpaper page: each time it shows, it asks for this app's live wallpaper
 * ([SetWallpaperCoroutine]); once that is the wallpaper, it is applied and the page closes with an OK result.
 */
class WallPaperFragment : Fragment() {

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { SetWallpaperCoroutine(this@WallPaperFragment).run() }
    }

    fun applyWallpaper() {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
