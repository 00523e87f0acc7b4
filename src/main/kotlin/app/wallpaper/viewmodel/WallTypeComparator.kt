package app.wallpaper.viewmodel

import app.image.model.WallItem

/** Orders wallpapers by their type's place (typeSort, 0 first). */
class WallTypeComparator : Comparator<WallItem> {
    override fun compare(o1: WallItem, o2: WallItem): Int = compareValues(o1.typeSort?.toInt(), o2.typeSort?.toInt())
}
