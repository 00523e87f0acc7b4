/*
 * Hides the detail fragment's play controls and play image, then marks the record at the current
 * index as enabled.
 */
package app.wallpaper.detail.lambda

import app.debug.AppLogger
import app.util.text.codec.internal.StringDecoder
import app.data.parcel.ParcelableRecord
import app.wallpaper.module.detail.binding.WallpaperDetailBinding
import strings.tables.StringTable

class HidePlayImageAction(val holder: WallpaperDetailAdLambda) : () -> Unit {
    override fun invoke() {

        AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 214))
        holder.detailFragment.binding.playControls.hideView(
            StringTable.decode(byteArrayOf(), 215)
        )
        // The record at currentIndex is then looked up. A null entry throws NullPointerException
        // rather than being skipped, and an entry that is not a ParcelableRecord fails the cast.
        holder.detailFragment.binding.playControls.setPlayImgVisible(false)
        ((holder.detailFragment.records[holder.detailFragment.currentIndex]
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 149))) as ParcelableRecord).enabled = true
    }
}
