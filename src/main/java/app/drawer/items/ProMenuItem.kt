/*
 * Defines an open drawer entry of type 3 that gates its own selectability through the same ordered
 * checks as FeedbackMenuItem, passing 4 to each event counter. Unlike FeedbackMenuItem, it does
 * not override isCacheable, so caching follows TabItem. ProUpgradeMenuItem extends it, replacing
 * the type, icon, gates and route. The subclass inherits getTabKey, createFragment and
 * reportSelected from this class unchanged.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.framework.core.component.AppComponentHolder
import app.debug.AppProxy
import app.debug.AppLogger
import app.debug.ThrottleUtils
import app.support.log.file.core.output.FileLogger
import app.navigation.fragment.FragmentRouteObservable
import app.strings.StringDecoder
import app.tabs.pager.TabsHelper
import app.tabs.pager.item.TabItem
import com.rzlandroidhsv.wyyctsbanana.R
import reactive.stream.api.core.BaseObservable
import strings.table.StringTables

open class ProMenuItem : TabItem() {

    override val type: Int
        get() = 3

    override fun getTabKey(): String = StringDecoder.decode(byteArrayOf(), 1)

    override val titleRes: Int
        get() = R.drawable.w4

    override fun isSelectable(): Boolean {
        // A ready startup state short-circuits everything. It only logs through a tagged
        // FileLogger and returns false, without reading AppComponentHolder or touching any
        // recordEvent counter.
        return if (AppProxy.isStartupReady()) {
            FileLogger.tag(StringDecoder.decode(byteArrayOf(), 142))
                .log(StringDecoder.decode(byteArrayOf(), 249))
            false
        } else {
            val appComponent = AppComponentHolder.baseAppComponent
            val enabled = ThrottleUtils.isDeviceSupported(appComponent.context())
            if (enabled) {
                ThrottleUtils.recordEventOne(4)
                val builder = StringBuilder()
                    .append(StringTables.decode(byteArrayOf(), 16))
                // Inline text: each byte is xored with the one before it, the first with a fixed key.
                val bs = byteArrayOf()
                // Iteration runs from the last index down so that each byte is combined with its
                // neighbour before that neighbour is itself rewritten.
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 134).toByte()
                // The decoded prefix and the inline bytes are joined in one StringBuilder, so each
                // gate branch writes a single line to FileLogger.
                FileLogger.write(builder.append(String(bs, Charsets.UTF_8)).toString())
                return false
            }

            val enabledTwo = ThrottleUtils.isFeatureEnabled()
            if (enabledTwo) {
                ThrottleUtils.recordEventTwo(4)
                val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 132))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 3).toByte()
                FileLogger.write(builder.append(String(bs, Charsets.UTF_8)).toString())
                return false
            }

            // The region check runs only after both the device check and the feature flag came
            // back false.
            val blockOne = ThrottleUtils.isInBlockedRegion()
            if (blockOne) {
                ThrottleUtils.recordEventThree(4)
                val builder = StringBuilder()
                    .append(StringTables.decode(byteArrayOf(), 220))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 15).toByte()
                FileLogger.write(builder.append(String(bs, Charsets.UTF_8)).toString())
                return false
            }

            // The item is selectable only if this lookup finds something; a null result makes
            // isSelectable return false, just as a fired gate does.
            val demoTwo = TabsHelper.findItemByType(StringDecoder.decode(byteArrayOf(), 14))
            demoTwo != null
        }
    }

    override fun createFactory(): BaseObservable<Fragment> {
        return FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 202))
    }

    /**
     * A null fragment leaves the screen to the observable from createFactory; ProUpgradeMenuItem
     * inherits this as is.
     */
    override fun createFragment(): Fragment? = null

    override fun reportSelected() {
        AppLogger.logWarning(StringTables.decode(byteArrayOf(), 55))
    }
}
