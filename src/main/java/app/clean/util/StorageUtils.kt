/*
 * Builds colored text spans and reports how full external storage is.
 */
package app.clean.util

import android.os.Environment
import android.os.StatFs
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StorageUtils {
    @JvmStatic
    fun buildColoredText(text: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(text)
        // The flag 34 is SPAN_EXCLUSIVE_INCLUSIVE, so text appended at the end of the span takes
        // the color too.
        builder.setSpan(ForegroundColorSpan(color), 0, builder.length, 34)
        return builder
    }

    // Used share of external storage in percent, truncated to two decimals.
    @JvmStatic
    fun getStorageUsage(): String {
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val stat = StatFs(externalStorageDirectory.path)
        val blockCount = stat.blockCount.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        val blockSize = stat.blockSize.toDouble()
        // Block size cancels out, so usage is the share of blocks not available. For example, 1000
        // blocks with 250 available give 75.0.
        val usage = (1 - blockSize * availableBlocks / (blockCount * blockSize)) * 100
        // After truncation, converting back to Double drops trailing zeros, so 75.00 prints as
        // "75.0%".
        return BigDecimal(usage).setScale(2, RoundingMode.DOWN).toDouble().toString() + "%"
    }
}
