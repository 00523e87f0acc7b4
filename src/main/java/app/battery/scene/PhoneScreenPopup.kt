/*
 * Supplies a popup config with fixed decoded texts and state 25. On run, it rewrites that config's
 * prefix to show a styled count taken from the AdFetchTask registered under CacheKeys.KEY_SIX.
 * With no such task the prefix is left unchanged.
 */
package app.battery.scene

import android.graphics.Color
import android.text.SpannableString
import app.ads.api.AppResourceIds
import ads.guard.TaskDispatcher
import ads.timer.AdFetchTask
import app.cache.keys.CacheKeys
import app.data.page.dao.PopupConfig
import app.data.page.dao.ShortcutGroup
import app.feature.registry.BaseFeature
import app.util.strings.StringDecoder
import app.util.text.SpanUtils
import core.strings.TextDecoder

/**
 * Phone screen popup.
 */
class PhoneScreenPopup : BaseFeature() {

    /**
     * Returns true in both branches, whether or not the task was found.
     */
    override suspend fun run(param: Any?): Boolean {
        val dispatcher = TaskDispatcher.getInstance()
        val task = dispatcher.findHandler(CacheKeys.KEY_SIX) as? AdFetchTask
        if (task != null) {
            // One less than the task's attempts, so 3 attempts shows as 2.
            val times = task.attempts - 1
            val builder = StringBuilder()
                .append(times)
            val countText = SpanUtils.appendDecoded(byteArrayOf(), 221, builder)
            val feature = this.feature
            // The count text sits after the decoded lead-in, so indexOf below finds it at the
            // lead-in's length unless the lead-in already contains it.
            val content = StringDecoder.decode(byteArrayOf(), 222) + countText
            // parseColor throws on an unparsable string. A result of 0, which is fully transparent
            // black, skips the spans below.
            val highlight = Color.parseColor(StringDecoder.decode(byteArrayOf(), 2))
            val keys = arrayOf<String?>(countText)
            val spannable = SpannableString(content)
            // Colour and style every key found inside the content.
            if (highlight != 0) {
                for (key in keys) {
                    if (key != null) {
                        val start = content.indexOf(key)
                        if (start < 0) {
                            break
                        }
                        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either
                        // edge of the count is not styled.
                        SpanUtils.setForegroundSpan(highlight, spannable, start, key.length + start, 33)
                        SpanUtils.setStyleSpan(1, spannable, start, key.length + start, 33)
                    }
                }
            }
            feature.prefix = spannable
        }
        return true
    }

    override fun getTitleRes(): Int = AppResourceIds.img_pop_phone_screen

    override fun createFeature(): PopupConfig {
        val item = PopupConfig(
            9,
            TextDecoder.decode(byteArrayOf(), 84),
            "",
            "",
            StringDecoder.decode(byteArrayOf(), 97),
            TextDecoder.decode(byteArrayOf(), 84),
            StringDecoder.decode(byteArrayOf(), 124),
            "",
            "",
            false,
        )
        item.state = 25
        return item
    }

    /**
     * No shortcut sections are offered for this popup.
     */
    override fun createSections(): ShortcutGroup? = null
}
