/*
 * Builds the tile list for one image type from a catalog. Items are grouped by type and sorted by
 * numeric imgSort, then turned into ImageMeta entries sized for a two-column grid. The list is
 * published synchronously through cartoonResultLiveData.
 */
package app.camera.state.vm

import app.download.cache.DownloadLogger
import app.image.model.ImgConfig as ImgCatalog
import app.image.model.ImgItem
import app.data.parcel.ImageMeta
import app.ui.animation.SizeUtils
import app.ui.base4.BaseViewModel
import app.base.lib.common.util.screen.GuideConfig
import androidx.lifecycle.MutableLiveData

class ResultListViewModel : BaseViewModel() {

    val cartoonResultLiveData = MutableLiveData<List<ImageMeta>>()

    fun loadItemsByType(catalog: ImgCatalog, type: String?) {
        val result = mutableListOf<ImageMeta>()
        // A null imgArr yields an empty map; items with a null type group under the null key, so a
        // null type argument selects them.
        val map = catalog.imgArr.orEmpty().groupBy { it.type }
        val screenWidth = (GuideConfig.screenWidth() - SizeUtils.pxToDp(30f)) / 2
        // Tiles keep a 3:4 width-to-height ratio, e.g. a width of 165 gives a height of 220.
        val screenHeight = screenWidth * 4 / 3
        DownloadLogger.getLogger().log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 130)
            + Math.abs(GuideConfig.screenWidth()) + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 227) + screenWidth)
        map[type]?.sortedWith(ResultIndexComparator())?.forEach {
            val meta = ImageMeta(
                it.typeSort.orEmpty(),
                it.imgSort.orEmpty(),
                it.url.orEmpty(), it.name.orEmpty(),
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(byteArrayOf(), 20, StringBuilder().append(it.imgUseCount)),
                it.imgLikeCount.orEmpty(), screenWidth, screenHeight
            )
            result.add(meta)
        }
        // setValue must run on the main thread; an unmatched type still publishes an empty list.
        cartoonResultLiveData.setValue(result)
    }

    // Orders items by their numeric imgSort value.
    class ResultIndexComparator<T : ImgItem> : Comparator<T> {
        /**
         * compareValues orders null before any number; a non-numeric imgSort makes toInt throw
         * NumberFormatException.
         */
        override fun compare(o1: T, o2: T): Int {
            return compareValues(o1.imgSort?.toInt(), o2.imgSort?.toInt())
        }
    }

}
