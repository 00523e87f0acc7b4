/*
 * Builds a battery feature entry. At construction it derives a remaining-time string from the
 * current battery level. createFeature then embeds that string in a styled notification inside a
 * MenuItem. createSections offers two gates that each wait 700 ms and then report true, and the
 * first one shows a message before waiting. All visible text comes from decoded resources.
 */
package app.battery.scene

import android.graphics.Color
import app.ads.api.AppResourceIds
import kotlinx.coroutines.delay
import app.data.page.dao.Gate
import app.data.page.dao.MenuItem
import app.data.page.dao.ShortcutGroup
import app.feature.registry.BaseFeature
import app.lifecycle2.BatteryMonitor
import app.notification.style.NotificationBuilder
import app.text.builder.TextAppender
import app.text.codec.StringDecoder
import java.util.concurrent.TimeUnit
import support.strings.TextDecoder

class NewsPopup : BaseFeature() {
    val durationText: String

    init {
        val base = TimeUnit.HOURS.toMillis(27L)
        val reduce = TimeUnit.MINUTES.toMillis(13L)
        // The total is 97,980,000 ms. At level 50 the scaled value is 48,990,000 ms, and integer
        // division turns that into 816 whole minutes, with the half minute dropped.
        var totalMs = base + reduce
        val pct = BatteryMonitor.state.level.toDouble()
        // Remaining minutes: the full-charge duration scaled by the battery percentage
        val mins = Math.round(totalMs.toDouble() * pct / 100.0) / 1000L / 60L
        // Continuing the example, 816 minutes splits into h = 13 and m = 36.
        val h = mins / 60L
        val m = mins - h * 60L
        // The decoded separator and hour count appear only when h is positive. Under an hour, the
        // text is just the minute count.
        durationText = if (h > 0) "${h}${StringDecoder.decode(byteArrayOf(), 2)}${m}" else "${m}"
    }

    override fun createSections(): ShortcutGroup =
        ShortcutGroup(
            StringDecoder.decode(byteArrayOf(), 205),
            "",
            arrayListOf(
                Gate(TextDecoder.decode(byteArrayOf(), 5), {
                    // Gate lambdas can suspend. This one shows its message before the 700 ms wait,
                    // so the message is up while the gate is still pending.
                    controller().showMessage(TextDecoder.decode(byteArrayOf(), 217))
                    delay(700L)
                    true
                }),
                Gate(TextDecoder.decode(byteArrayOf(), 29), {
                    delay(700L)
                    true
                }),
            ),
        )

    override fun getTitleRes() = AppResourceIds.news_tp_pop_power_out

    override fun createFeature(): MenuItem {
        // durationText, followed by the same character, appears both inside the built message and
        // in the array passed beside it to NotificationBuilder. The text therefore reflects the
        // battery level read when this object was created, not when the item is built.
        val item = MenuItem(
            4,
            TextDecoder.decode(byteArrayOf(), 202),
            TextDecoder.decode(byteArrayOf(), 89),
            "",
            TextDecoder.decode(byteArrayOf(), 123),
            TextDecoder.decode(byteArrayOf(), 141),
            NotificationBuilder.build(
                TextAppender.appendToString(
                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 163)),
                    durationText,
                    '\u949f'
                ),
                arrayOf(TextAppender.appendToString(StringBuilder(), durationText, '\u949f')),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 52))
            ),
            StringDecoder.decode(byteArrayOf(), 204),
            "",
        )
        // state is assigned after construction, so the returned item always carries 14.
        item.state = 14
        return item
    }
}
