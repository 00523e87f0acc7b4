/*
 * Adapts a two-argument callback so that its Boolean sets the fragment's videoDownloaded flag.
 */
package app.wallpaper.detail.lambda

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class BooleanFlagSetter(val fragment: WallpaperDetailFragment) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, value: Boolean) {

        // The index argument is ignored.
        fragment.videoDownloaded = value
    }
}
