/*
 * Supplies a feature whose section holds three gates, each pairing a label with a suspending
 * action that returns true after a 700 ms pause. Only the first gate's action does work: it stops
 * background apps and builds a tooltip from the result.
 */
package app.battery.scene

import app.ads.api.AppResourceIds
import app.cleaner.ProcessUtils
import kotlinx.coroutines.delay
import app.data.page.dao.Gate
import app.data.page.dao.MenuItem
import app.data.page.dao.ShortcutGroup
import app.feature.registry.BaseFeature
import app.util.append.TextAppender
import app.util.text.TextDecoder
import codec.strings.StringDecoder

class NewsPopupConfig : BaseFeature() {
    override fun getTitleRes(): Int  = AppResourceIds.news_tp_pop_sjncbz

    override fun createSections(): ShortcutGroup {
        val tasks = mutableListOf<Gate>()
        tasks.add(Gate(StringDecoder.decode(byteArrayOf(), 43), { 
            // The result of this call is passed to TextAppender along with the builder, so the
            // tooltip text depends on it.
            val bgResult = ProcessUtils.killBackgroundApps()
            val builder = StringBuilder()
            TextAppender.appendDecoded(byteArrayOf(), 90, builder, bgResult)
            // The tooltip is set before the 700 ms pause starts, and the gate then reports true.
            feature.setTooltip(builder.append(TextDecoder.decode(byteArrayOf(), 94)).toString()); delay(700); true 
        }))
        tasks.add(Gate(TextDecoder.decode(byteArrayOf(), 147), { delay(700); true }))
        tasks.add(Gate(TextDecoder.decode(byteArrayOf(), 50), { delay(700); true }))
        return ShortcutGroup(TextDecoder.decode(byteArrayOf(), 144), "", tasks)
    }

    override fun createFeature(): MenuItem {
        return MenuItem(
            1,
            StringDecoder.decode(byteArrayOf(), 223),
            StringDecoder.decode(byteArrayOf(), 174),
            "",
            TextDecoder.decode(byteArrayOf(), 147),
            StringDecoder.decode(byteArrayOf(), 162),
            StringDecoder.decode(byteArrayOf(), 116),
            StringDecoder.decode(byteArrayOf(), 44),
            ""
        ).apply {
            // State is assigned after construction, so 5 replaces whatever value the constructor
            // set.
            state = 5
        }
    }
}
