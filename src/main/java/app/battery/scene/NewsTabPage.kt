/*
 * Builds a menu feature whose fragment is a battery scenes screen. The fragment's callback stores
 * a tab type, which createSections reads when it builds a shortcut group of two gates. Each gate
 * suspends and then returns true, and the first one kills background apps before it waits.
 */
package app.battery.scene

import androidx.fragment.app.Fragment
import app.ads.api.AppResourceIds
import app.cleaner.ProcessUtils
import app.common.text.cipher.strings.TextDecoder
import app.data.page.dao.Gate
import app.data.page.dao.MenuItem
import app.data.page.dao.ShortcutGroup
import app.download.model.AdBiCallback
import app.feature.registry.BaseFeature
import kotlinx.coroutines.delay
import ui.batteryscene.BatteryScenesFragment

class NewsTabPage : BaseFeature() {

    // Tab type reported back by the fragment callback
    var type = 1

    override fun createFeature(): MenuItem {
        val gs = MenuItem(
            5,
            StringTables.StringDecoder.StringDecoder.decode(byteArrayOf(), 90), TextDecoder.decode(byteArrayOf(), 207), "",
            TextDecoder.decode(byteArrayOf(), 66),
            StringTables.StringDecoder.StringDecoder.decode(byteArrayOf(), 135),
                TextDecoder.decode(byteArrayOf(), 130), StringTables.StringDecoder.StringDecoder.decode(byteArrayOf(), 163), StringTables.StringDecoder.StringDecoder.decode(byteArrayOf(), 126),
            false, 512
        ).apply {
            // Bitwise or gives state the value 0x11.
            state = 0x10 or 0x1
            setLabel("")
        }
        return gs
    }

    override fun getTitleRes(): Int {
        return AppResourceIds.news_tp__pop_danliangxj
    }

    /**
     * Wraps the caller's callback so that type is updated before the fragment and the isAd result
     * are passed on.
     */
    override fun findFragment(callback: AdBiCallback<Fragment, Boolean>): Fragment {
        return BatteryScenesFragment.newInstance { fragment, isAd, type ->
            this.type = type
            callback.onResult(fragment, isAd)
        }
    }

    /**
     * The result depends on type only if the fragment callback has already fired; until then type
     * stays 1.
     */
    override fun createSections(): ShortcutGroup {
        val items = ArrayList<Gate>()
        if (type == 2) {
            items.addAll(buildTabItems())
        } else {
            items.addAll(buildTabItems())
        }
        return ShortcutGroup(StringTables.StringDecoder.StringDecoder.decode(byteArrayOf(), 196), "", items)
    }

    fun buildTabItems(): List<Gate> {
        val items = ArrayList<Gate>()
        items.add(Gate(TextDecoder.decode(byteArrayOf(), 39)) {
            ProcessUtils.killBackgroundApps()
            // delay takes milliseconds, so 0x2bc pauses this gate for 700 ms.
            delay(0x2bc)
            true
        })
        items.add(Gate(TextDecoder.decode(byteArrayOf(), 73)) {
            delay(0x2bc)
            true
        })
        return items
    }
}
