package app.wallpaper.viewmodel

import app.image.model.WallItem

/** Orders a type's wallpapers by their place in it (imgSort, 0 first). */
class WallItemComparator : Comparator<WallItem> {
    override fun compare(o1: WallItem, o2: WallItem): Int = compareValues(o1.imgSort?.toInt(), o2.imgSort?.toInt())
}
