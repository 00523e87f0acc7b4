package com.vellafen.module.tx

import android.graphics.Color
import android.text.SpannableStringBuilder
import app.R
import app.clean.util.StorageUtils
import app.net.model.UrlComponents
import app.framework.core.component.AppComponentHolder
import app.util.file.size.format.readable.ByteSizeFormatter

/** Texts and grades of the chat-app clean page's header. */
object TxUiHelper {

    /** How much a scan found: under 1,024,000 bytes is perfect, under 50 MB healthy, more a warning. */
    enum class GRADE { Perfect, Health, Warn }

    private val HIGHLIGHT = Color.parseColor("#FFFFEB3B")

    @JvmStatic
    fun getCleanStrategy(size: Long): GRADE = when {
        size < 1024000L -> GRADE.Perfect
        size < 52428800L -> GRADE.Health
        else -> GRADE.Warn
    }

    /** Appends "found" and the scanned size, highlighted. */
    @JvmStatic
    fun appendScanSize(builder: SpannableStringBuilder, size: Long): SpannableStringBuilder {
        return builder.append(text(R.string.tx_scan_found)).append(' ')
            .append(StorageUtils.buildColoredText(ByteSizeFormatter.formatSize(size), HIGHLIGHT))
    }

    /** What a clean freed, highlighted, and what is left. */
    @JvmStatic
    fun buildCleanResult(cleanSpace: Long, cleanedSize: Long): CharSequence {
        return SpannableStringBuilder().append(text(R.string.tx_cleaned)).append(' ')
            .append(StorageUtils.buildColoredText(ByteSizeFormatter.formatSize(cleanSpace), HIGHLIGHT))
            .append(text(R.string.tx_left)).append(' ')
            .append(ByteSizeFormatter.formatSize(cleanedSize))
    }

    /**
     * The clean page's animation for its page type (2: WeChat, 4: QQ): the image folder ([UrlComponents.protocol]),
     * the animation file ([UrlComponents.host]) and the text shown under it ([UrlComponents.path]).
     */
    @JvmStatic
    fun getAnimationInfo(pageType: Int): UrlComponents = UrlComponents(
        protocol = "tx_clean/images",
        host = "tx_clean/scan.json",
        path = text(if (pageType == 4) R.string.tx_qq_missing else R.string.tx_wechat_missing)
    )

    private fun text(id: Int): String = AppComponentHolder.baseAppComponent.application().getString(id)
}
