/*
 * Scans media items through a lazily built JunkScanner, keeps them in a list with a running total,
 * and shows that total as highlighted text in a menu entry and its description. run clears the
 * list and total, refills both from query, then writes fresh summary texts into feature. The first
 * Gate in createSections deletes each kept item and lowers the total. isEnabled reads the same
 * total, so it reflects whatever the last run or deletion left.
 */
package app.battery.scene

import android.graphics.Color
import android.text.SpannableString
import app.ads.api.AppResourceIds
import app.data.page.dao.Gate
import app.data.page.dao.MenuItem
import app.data.page.dao.ShortcutGroup
import app.data.source.JunkScanner
import app.data.source.media.FilePathSource
import app.download.model.MediaItem
import app.feature.registry.BaseFeature
import app.util.file.size.format.readable.ByteSizeFormatter
import app.util.span.helper.TextAppender
import app.util.text.codec.core.ByteCodec
import io.reactivex.rxjava3.functions.Consumer as ItemCallback
import common.strings.StringDecoder
import kotlinx.coroutines.delay

class JunkCleaner : BaseFeature() {

    /**
     * Built on first access to value, so creating the feature does not create a FilePathSource.
     */
    private val scanner: Lazy<JunkScanner> = lazy { FilePathSource(ByteCodec.decode(byteArrayOf(), 146), StringDecoder.decode(byteArrayOf(), 99)) }
    private var totalSize = 0L
    private val items = mutableListOf<MediaItem>()

    override fun getTitleRes(): Int = AppResourceIds.news_icon_pop_qq

    override suspend fun run(input: Any?): Boolean {
        return try {
            // Clearing first keeps a repeated run from counting the same items twice.
            items.clear()
            totalSize = 0L
            // The callback adds each item and its duration to the total. If query throws, the list
            // and total keep whatever was added before the failure, and run returns false.
            scanner.value.query(ItemCallback<MediaItem> { item ->
                items.add(item)
                totalSize += item.duration
            })
            // Only run refreshes these texts; the deletion gate changes totalSize without
            // rebuilding them.
            feature.setPrefix(buildSizeSummary())
            feature.setDescription(buildSizeDescription())
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Built from the current totalSize, so before any run the prefix and description show a zero
     * total.
     */
    override fun createFeature(): MenuItem {
        return MenuItem(
            id = 1,
            title = StringDecoder.decode(byteArrayOf(), 87),
            subtitle = ByteCodec.decode(byteArrayOf(), 194),
            cover = "",
            buttonText = ByteCodec.decode(byteArrayOf(), 10),
            prefix = buildSizeSummary(),
            page = StringDecoder.decode(byteArrayOf(), 185),
            procedure = StringDecoder.decode(byteArrayOf(), 83),
            description = buildSizeDescription()
        ).apply {
            state = 19
            setLabel("")
        }
    }

    override fun createSections(): ShortcutGroup {
        return ShortcutGroup(
            id = StringDecoder.decode(byteArrayOf(), 217),
            title = "",
            items = ArrayList<Gate>().apply {
                // Each gate pauses 700 ms before reporting success, and only this one does other
                // work. It deletes every kept item and subtracts each item's duration from the
                // total, leaving the list itself unchanged.
                add(Gate(ByteCodec.decode(byteArrayOf(), 129)) {
                    items.forEach { item ->
                        scanner.value.delete(item)
                        totalSize -= item.duration
                    }
                    delay(700L)
                    true
                })
                add(Gate(StringDecoder.decode(byteArrayOf(), 188)) {
                    delay(700L)
                    true
                })
                add(Gate(StringDecoder.decode(byteArrayOf(), 104)) {
                    delay(700L)
                    true
                })
            }
        )
    }

    private fun buildSizeSummary(): CharSequence {
        val formatter = ByteSizeFormatter
        // This formatted string is also the key that highlight searches for, so it must appear
        // unchanged in the finished text.
        val size = formatter.formatValue(totalSize) + formatter.formatUnit(totalSize)
        val builder = StringBuilder()
        TextAppender.append(byteArrayOf(), 133, builder, size)
        val content = TextAppender.finish(byteArrayOf(), 199, builder)
        return highlight(content, Color.parseColor(StringDecoder.decode(byteArrayOf(), 66)), size)
    }

    private fun buildSizeDescription(): CharSequence {
        val formatter = ByteSizeFormatter
        val size = formatter.formatValue(totalSize) + formatter.formatUnit(totalSize)
        val builder = StringBuilder()
        TextAppender.append(byteArrayOf(), 70, builder, size)
        val content = TextAppender.finish(byteArrayOf(), 54, builder)
        return highlight(content, Color.parseColor(StringDecoder.decode(byteArrayOf(), 140)), size)
    }

    // Colors and bolds the first occurrence of each key; stops at the first key that is not found.
    private fun highlight(content: String, color: Int, vararg keys: String?): CharSequence {
        val spannable = SpannableString(content)
        // A color of 0 skips highlighting and returns the text without spans.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    // For content "Found 25 MB" and key "25 MB", start is 6 and the spans cover 6
                    // to 11.
                    TextAppender.setColorSpan(color, spannable, start, key.length + start, 33)
                    TextAppender.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    // Enabled once more than 20 MB has been found.
    override fun isEnabled(input: Any?): Boolean = totalSize > 20 * 1024 * 1024

    /**
     * The decode runs once, when the class is first initialized, and its result is discarded.
     */
    companion object {
        init {
            ByteCodec.decode(byteArrayOf(), 42)
        }
    }
}
