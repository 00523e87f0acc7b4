/*
 * Builds a three-step shortcut group whose first step kills background apps and writes the
 * resulting count into the feature's tooltip, while the other two steps only wait. Each step is a
 * suspending lambda that pauses 700 ms and then returns true. The class also supplies the title
 * resource and the menu item that describes the feature.
 */
package app.battery.scene

import app.data.page.dao.Gate
import app.data.page.dao.MenuItem
import app.data.page.dao.ShortcutGroup
import app.feature.registry.BaseFeature
import app.ads.api.AppResourceIds
import app.cleaner.ProcessUtils
import kotlinx.coroutines.delay as pause
import app.text.builder.support.TextAppender
import app.text.codec.bytes.impl.ByteStringCodec
import codec.strings.ByteTextDecoder

class NewsPopupProvider : BaseFeature() {
    /**
     * Gates are added in list order, so the app-killing step always comes first.
     */
    override fun createSections(): ShortcutGroup = ShortcutGroup(ByteStringCodec.decode(byteArrayOf(), 35), "", mutableListOf<Gate>().apply {
        add(Gate(ByteTextDecoder.decode(byteArrayOf(), 208), r@{//杀死后台应用
            val addAppCount = ProcessUtils.killBackgroundApps()
            val item = feature
            val builder = StringBuilder()
            // The count is appended to the builder before the fixed suffix, so the tooltip reads
            // as the count followed by that text.
            TextAppender.append(byteArrayOf(), 59, builder, addAppCount)
            item.setTooltip(builder.append(ByteTextDecoder.decode(byteArrayOf(), 201)).toString())
            pause(700)
            true
        }))
        // The second and third gates do no work apart from the 700 ms wait.
        add(Gate(ByteTextDecoder.decode(byteArrayOf(), 249), r@{
            pause(700)
            true
        }))
        add(Gate(ByteStringCodec.decode(byteArrayOf(), 12), r@{
            pause(700)
            true
        }))
    })

    override fun getTitleRes(): Int = AppResourceIds.news_tp_pop_yxsdbm

    override fun createFeature(): MenuItem {
        // The state is set on the constructed item through apply, so the returned item already
        // carries it.
        return MenuItem(1, ByteStringCodec.decode(byteArrayOf(), 109), ByteStringCodec.decode(byteArrayOf(), 70), "", ByteStringCodec.decode(byteArrayOf(), 112), ByteStringCodec.decode(byteArrayOf(), 220), ByteTextDecoder.decode(byteArrayOf(), 195), ByteTextDecoder.decode(byteArrayOf(), 179), "").apply { state = 7 }
    }
}
