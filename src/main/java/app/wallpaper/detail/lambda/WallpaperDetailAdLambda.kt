/*
 * Handles an Int result where only -1 opens an ad dialog in the fragment's child fragment manager;
 * once that dialog reports ad status ordinal 6, the wallpaper download starts at DEFAULT_INDEX.
 */
package app.wallpaper.detail.lambda

import ad.dialog.AdDialogLauncher
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.strings.TextDecoder

class WallpaperDetailAdLambda(val detailFragment: WallpaperDetailFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (p1 == -1){
            AdDialogLauncher.showAdDialog(
                TextDecoder.decode(byteArrayOf(), 192),
                detailFragment.childFragmentManager,
                callback = AdStatusConsumer<AdStatus> {
                    detailFragment.autoDownWallpaper(WallpaperDetailFragment.DEFAULT_INDEX)
                })
        }
    }
}
