/*
 * Scans a media cache through a lazily built scanner, keeps the found items, and sums each item's
 * duration field into cacheBytes. That total drives the enabled check, above 20 MiB, and the
 * highlighted prefix and description on the feature card. The first cleaning gate deletes every
 * stored item and subtracts its duration; the other two gates only wait. run should be called
 * before isEnabled or createFeature, since cacheBytes stays 0 until a scan fills it.
 */
package app.battery.scene

import android.graphics.Color
import android.text.SpannableString
import app.common.crypto.strings.decode.StringDecoder
import app.common.text.span.TextAppender
import app.download.model.MediaItem
import app.data.source.media.FilePathSource
import app.data.source.JunkScanner
import app.feature.main.home.res.R
import app.data.page.dao.Gate
import app.data.page.dao.MenuItem
import app.data.page.dao.ShortcutGroup
import app.feature.registry.BaseFeature
import app.util.file.size.format.readable.ByteSizeFormatter
import kotlinx.coroutines.delay
import shield.strings.TextDecoder

class CacheTrimTask : BaseFeature() {

    /** 保存扫描到的全部缓存 */
    private val pendingEntries = mutableListOf<MediaItem>()

    /** 缓存文件累计总大小 */
    private var cacheBytes = 0L

    /** 本地媒体缓存扫描器，负责读取与删除 */
    private val cacheStore: JunkScanner by lazy {
        FilePathSource(
            TextDecoder.decode(byteArrayOf(), 167),
            StringDecoder.decode(byteArrayOf(), 196)
        )
    }

    /** 缓存总大小超过 20MB 时启用 */
    override fun isEnabled(context: Any?): Boolean {
        // 20971520 is 20 × 1024 × 1024; before any scan cacheBytes is 0, so this returns false.
        return cacheBytes > 20971520L
    }

    /** 执行缓存扫描 */
    override suspend fun run(context: Any?): Boolean {
        return try {
            // Both are reset first so a repeated scan does not count items twice.
            pendingEntries.clear()
            cacheBytes = 0
            cacheStore.query { file ->
                pendingEntries.add(file)
                cacheBytes += file.duration
            }
            feature.setPrefix(buildUsageText())
            feature.setDescription(buildLimitText())
            true
        } catch (e: Exception) {
            false
        }
    }

    /** 返回此功能的图标资源 ID */
    override fun getTitleRes(): Int {
        return R.drawable.news_icon_pop_wechat
    }

    /** 构建功能卡片 */
    override fun createFeature(): MenuItem {
        return MenuItem(
            1,
            TextDecoder.decode(byteArrayOf(), 153),
            StringDecoder.decode(byteArrayOf(), 92),
            "",
            StringDecoder.decode(byteArrayOf(), 17),
            buildUsageText(),
            TextDecoder.decode(byteArrayOf(), 183),
            TextDecoder.decode(byteArrayOf(), 36),
            buildLimitText()
        ).apply {
            state = 11
            setLabel("")
        }
    }

    /** 构建清理选项分组 */
    override fun createSections(): ShortcutGroup {
        val sections = mutableListOf<Gate>()
        // Only this gate changes state: it deletes each pending item through cacheStore and lowers
        // cacheBytes.
        sections.add(
            Gate(
                name = StringDecoder.decode(byteArrayOf(), 131),
                action = {
                    pendingEntries.forEach { file ->
                        cacheStore.delete(file)
                        // Card texts are not rebuilt here, so they show the old total until run
                        // sets them again.
                        cacheBytes -= file.duration
                    }
                    delay(700)
                    true
                }
            )
        )
        // This gate and the next only wait 700 ms and report success.
        sections.add(
            Gate(
                name = StringDecoder.decode(byteArrayOf(), 251),
                action = {
                    delay(700)
                    true
                }
            )
        )
        sections.add(
            Gate(
                name = TextDecoder.decode(byteArrayOf(), 131),
                action = {
                    delay(700)
                    true
                }
            )
        )
        return ShortcutGroup(
            TextDecoder.decode(byteArrayOf(), 60),
            "",
            sections
        )
    }

    /** 构造突出显示缓存大小的说明文字 */
    private fun buildUsageText(): CharSequence {
        // Value and unit are joined with no space, e.g. a value "25" and unit "MB" give "25MB".
        val totalText =
            ByteSizeFormatter.formatValue(cacheBytes) + ByteSizeFormatter.formatUnit(cacheBytes)
        val builder = StringBuilder()
        TextAppender.appendEncoded(byteArrayOf(), 44, builder, totalText)
        // The finished text should contain totalText, because the highlighting below searches for
        // it.
        val span = TextAppender.finishEncoded(byteArrayOf(), 153, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 0))
        val keys = arrayOf<String?>(totalText)
        val spannable = SpannableString(span)
        // A parsed colour of 0 skips highlighting and returns the text unstyled.
        if (color != 0) {
            // 为每个关键字设置颜色与样式
            for (key in keys) {
                if (key != null) {
                    val start = span.indexOf(key)
                    // With a single key, returning here gives the same result as breaking out of
                    // the loop: plain text without spans.
                    if (start < 0) {
                        return spannable
                    }
                    // Colour and style cover exactly the first occurrence of the total within the
                    // text.
                    TextAppender.setColorSpan(color, spannable, start, key.length + start, 33)
                    TextAppender.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    /** 构造突出显示缓存大小的提示文字 */
    private fun buildLimitText(): CharSequence {
        // Same steps as buildUsageText, with different encoded text and colour arguments.
        val totalText =
            ByteSizeFormatter.formatValue(cacheBytes) + ByteSizeFormatter.formatUnit(cacheBytes)
        val builder = StringBuilder()
        TextAppender.appendEncoded(byteArrayOf(), 172, builder, totalText)
        val span = TextAppender.finishEncoded(byteArrayOf(), 239, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 30))
        val keys = arrayOf<String?>(totalText)
        val spannable = SpannableString(span)
        if (color != 0) {
            // 为每个关键字设置颜色与样式
            for (key in keys) {
                if (key != null) {
                    val start = span.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    TextAppender.setColorSpan(color, spannable, start, key.length + start, 33)
                    TextAppender.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    companion object {
        /**
         * Runs once when the class is initialised; the decoded result is discarded.
         */
        init {
            // 类加载时执行一次解码
            TextDecoder.decode(byteArrayOf(), 40)
        }
    }
}
