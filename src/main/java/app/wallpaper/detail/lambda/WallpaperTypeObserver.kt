/*
 * Rebuilds the wallpaper type list from an emitted ImageList. The first item of each type is kept,
 * those items are ordered with WallTypeComparator, and only their type values are published to
 * wallpaperTypes.
 */
package app.wallpaper.detail.lambda

import app.image.model.ImageList
import app.wallpaper.viewmodel.WallTypeComparator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import androidx.lifecycle.Observer

/**
 * 按类型去重并排序后，更新类型列表
 */
class WallpaperTypeObserver(private val fragment: WallpaperFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val wallpaperTypeList = value as ImageList
        with(fragment) {
            val imageTypeList = getWallpaperViewModel()
            imageTypeList.wallpaperTypes.setValue(
                wallpaperTypeList.items.distinctBy { it.type }
                    .sortedWith(WallTypeComparator())
                    .map { it.type }
            )
        }
    }
}
