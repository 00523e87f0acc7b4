/*
 * Refreshes the preview header with a page indicator and a size label. The indicator shows the
 * 1-based current position over the item count, and the label is formatted from the current item's
 * duration value. Nothing changes when the item list is null or empty.
 */
package app.cleanup.ui

import app.util.file.size.format.readable.ByteSizeFormatter as SizeFormatter
import app.text.util.common.StringUtils
import gallery.preview.PreviewActivity

class PreviewPageInfoUpdater(
    private val binding: PreviewActivity,
) {
    fun updatePageInfo() {
        val items = binding.items
        if (items == null || items.isEmpty()) {
            return
        }
        val headerBinding = binding.mBinding
        // currentIndex is zero-based, so index 2 in a list of 5 items appends 3/5.
        headerBinding.pageIndicator.text = StringUtils.builderFor(
            byteArrayOf(), 245, headerBinding.pageIndicator,
        ).append(binding.currentIndex + 1)
            .append('/')
            .append(items.size)
            .toString()

        // currentIndex must lie inside items. When duration is null, the previous size text stays
        // in place.
        val now = items[binding.currentIndex].duration
        if (now != null) {
            val longValue = now.toLong()
            val sizeValue = SizeFormatter.formatValue(longValue)
            val units = SizeFormatter.formatUnit(longValue)
            binding.mBinding.sizeText.text = "$sizeValue$units"
        }
    }
}
