/*
 * Turns an emitted ImageList into the display list for one wallpaper category and publishes it to
 * the view model's LiveData. Items are grouped by type, and only the group matching the
 * constructor's type is kept. That group is sorted with WallItemComparator and mapped to
 * ParcelableRecord with a computed width and height. An ImageSize entry follows every fourth
 * record, and a missing group publishes an empty list.
 */
package app.wallpaper.detail.lambda

import app.changebg.item.ImageSize
import app.base.lib.common.core.util.DisplayUtils
import app.data.parcel.ParcelableRecord
import app.download.cache.DownloadLogger
import app.image.model.ImageList
import app.text.decoder.StringDecoder
import app.text.span.SpanUtils
import app.ui.animation.SizeUtils
import app.wallpaper.viewmodel.WallItemComparator
import androidx.lifecycle.Observer
import kotlin.math.abs

/**
 * 处理或者说是接收一下传递过来的List数据，对分配的LiveData进行更新
 */
class WallpaperListBuilder<T>(private val viewModel: WallpaperTabFragment, private val type: String) :
    Observer<Any?> {


    override fun onChanged(value: Any?) {
        // The unchecked cast throws ClassCastException for a null value or any value that is not
        // an ImageList.
        val wallpaperList = value as ImageList
        with(viewModel) {
            val listViewModel = getViewModel()
            val listData = wallpaperList.items
                .groupBy { it.type }
            // Two columns: the screen width minus the pxToDp(30f) result, halved. The height keeps
            // a 16:9 portrait ratio, so a width of 540 gives 540 * 16 / 9 = 960.
            val calculateWidth =
                (DisplayUtils.getScreenWidth() - SizeUtils.pxToDp(30f)) / 2
            val calculateHigh = calculateWidth * 16 / 9
            DownloadLogger.getLogger().log(
                StringDecoder.decode(byteArrayOf(), 81) + abs(DisplayUtils.getScreenWidth()) +
                    StringDecoder.decode(byteArrayOf(), 213) + calculateWidth
            )
            DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 246) + type)
            var showList = ArrayList<Any>()
            listData[type]?.let { data ->
                val imgParcels  = data.sortedWith(WallItemComparator()).map {
                    ParcelableRecord(
                        it.typeSort ?: "",
                        it.imgSort ?: "",
                        it.url ?: "",
                        it.preUrl ?: "",
                        it.fileType ?: "",
                        it.name ?: "",
                        SpanUtils.appendDecoded(byteArrayOf(), 226, StringBuilder().append(it.imgUseCount)),
                        it.imgLikeCount ?: "",
                        calculateWidth,
                        calculateHigh,
                        false
                    )
                }


                val imgItem: ArrayList<Any> = ArrayList<Any>()
                // 每4个条目之后插入一个同尺寸的条目
                var index = 0
                imgParcels.forEach() {
                    it.let { item ->
                        imgItem.add(item)
                        // The counter resets after each insert, so 9 records give R R R R S R R R
                        // R S R, with no spacer after the last record.
                        index++
                        if (index == 4) {
                            imgItem.add(ImageSize(calculateWidth, calculateHigh))
                            index = 0
                        }
                    }

                }
                showList = imgItem
            }
            listViewModel._wallpaperImageList.setValue(showList)
        }

    }
}
