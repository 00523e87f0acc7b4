/*
 * Removes a track from the gallery on the main thread, then refreshes both adapters and rewrites
 * the summary line. Removed tracks build up in removedItems. The summary shows their summed
 * durationMs, formatted as a byte size, in a colored span that follows a decoded prefix.
 */
package app.cleanup.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.cleanup.model.Track
import app.util.file.size.format.readable.ByteSizeFormatter as SizeFormatter
import app.debug.AppLogger
import app.text.codec.core.impl.StringDecoder
import app.text.util.common.StringUtils
import app.ui.GalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import secure.strings.StringCipher

suspend fun GalleryActivity.removeItem(item: Track) {
    // Every step here touches adapters or views, so the whole block switches to Dispatchers.Main
    // even when the caller runs on a background coroutine.
    withContext(Dispatchers.Main) {
        items.remove(item)
        refreshItemLists()
        // Both adapters receive the same items list before either is told to redraw.
        galleryAdapter().items = items
        previewAdapter().items = items
        previewAdapter().notifyDataSetChanged()
        galleryAdapter().notifyDataSetChanged()
        AppLogger.logWarning(StringCipher.decode(byteArrayOf(), 113))
        removedItems.add(item)
        if (removedItems.isNotEmpty()) {
            var totalSize = 0L
            for (trackItem in removedItems) {
                // The total is a Long; for example, two tracks of 1500 and 2500 give 4000 before
                // formatting.
                totalSize += trackItem.durationMs
            }
            val sizeValue = SizeFormatter.formatValue(totalSize)
            val sizeUnit = SizeFormatter.formatUnit(totalSize)
            val builder = SpannableStringBuilder().append(StringDecoder.decode(byteArrayOf(), 195))
            val summaryValue = StringUtils.join(sizeValue, sizeUnit)
            val color = Color.parseColor(StringCipher.decode(byteArrayOf(), 31))
            val span = SpannableStringBuilder().apply {
                append(summaryValue)
                // The color span runs from 0 to the end of the formatted value, so the whole size
                // is colored.
                setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            builder.append(span)
            binding.summaryText.text = builder
        } else {
            binding.summaryText.text = StringDecoder.decode(byteArrayOf(), 16)
        }
        // refreshSummary runs last, after summaryText has already been set.
        refreshSummary()
    }
}
