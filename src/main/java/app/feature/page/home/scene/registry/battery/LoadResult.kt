/*
 * Builds a three-step sequence of gates plus a popup configuration and a title resource. The first
 * step kills background apps and composes a tooltip from the number of apps killed and a random
 * number; each step then waits 700 ms and reports success.
 */
package app.feature.page.home.scene.registry.battery

import app.cleaner.ProcessUtils
import app.ads.api.AppResourceIds
import app.data.page.dao.Gate
import app.data.page.dao.PopupConfig
import app.data.page.dao.ShortcutGroup
import app.feature.registry.BaseFeature
import app.text.builder.util.TextAppender
import app.text.decode.core.impl.StringDecoder
import common.strings.StringTables
import kotlin.random.Random
import kotlinx.coroutines.delay

class LoadResult : BaseFeature() {
    override fun createSections(): ShortcutGroup
        {
            val pages = mutableListOf<Gate>()
            pages.add(Gate(StringDecoder.decode(byteArrayOf(), 64)) {
                val killed = ProcessUtils.killBackgroundApps()
                val builder = StringBuilder()
                TextAppender.appendDecoded(byteArrayOf(), 146, builder, killed)
                // The text is the decoded lead-in holding the killed count, then a decoded piece,
                // a random integer from 15 to 25 inclusive (for example 19), and a closing decoded
                // piece.
                val msg = builder
                    .append(
                        StringDecoder.decode(
                            byteArrayOf(), 194
                        )
                    )
                    .append((15..25).random(Random))
                    .append(
                        StringDecoder.decode(
                            byteArrayOf(), 133
                        )
                    )
                    .toString()
                // The tooltip is set before the pause, so it is already in place while the step
                // waits.
                feature.tooltip = msg
                // Calling delay means the Gate lambda runs as a suspending block.
                delay(700)
                return@Gate true
            })
            pages.add(Gate(StringDecoder.decode(byteArrayOf(), 99)) {
                delay(700)
                return@Gate true
            })
            pages.add(Gate(StringDecoder.decode(byteArrayOf(), 56)) {
                delay(700)
                return@Gate true
            })

            // The three gates keep the order in which they were added.
            return ShortcutGroup(
                StringTables.decode(byteArrayOf(), 132),
                "", pages
            )
        }

    override fun getTitleRes(): Int {
        return AppResourceIds.news_tp_pop_yxsdbm
    }

    override fun createFeature() = PopupConfig(
        id = 1,
        StringDecoder.decode(byteArrayOf(), 171),
        StringDecoder.decode(byteArrayOf(), 133),
        cover = "",
        StringDecoder.decode(byteArrayOf(), 226),
        StringTables.decode(byteArrayOf(), 192),
        StringDecoder.decode(byteArrayOf(), 198),
        StringDecoder.decode(byteArrayOf(), 199),
        description = "",
    ).apply {
        // The state is set after construction and overrides whatever value PopupConfig starts
        // with.
        state = 2
    }
}
