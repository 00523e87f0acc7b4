/*
 * Defines a drawer tab entry that is never cached and decides at runtime whether it may be
 * selected. isSelectable runs a fixed sequence of gates: startup readiness, a device check, a
 * feature flag and a region check. Each gate that fires writes a log line and returns false. Only
 * when none fires does the result depend on whether TabsHelper finds an item for a decoded key.
 * The screen comes from the route observable in createFactory, while createFragment returns null.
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

open class FeedbackMenuItem : TabItem() {

    override fun isCacheable(): Boolean {
        return false
    }

    override fun getTabKey(): String = StringTables.decode(byteArrayOf(), 119)

    override val titleRes: Int
        get() = R.drawable.vm_

    /**
     * Type 4 distinguishes this entry from the others shown here, which use 3, 801, 100, 202 and
     * 201.
     */
    override val type: Int
        get() = 4

    override fun isSelectable(): Boolean {
        // The first gate that is true ends the call with false, so later gates and their event
        // counters are skipped; for example, a passing device check means isFeatureEnabled is
        // never called.
        return if (AppProxy.isStartupReady()) {
            FileLogger.tag(StringDecoder.decode(byteArrayOf(), 217))
                .log(StringTables.decode(byteArrayOf(), 141))
            false
        } else {
            val appComponent = AppComponentHolder.baseAppComponent
            val enabled = ThrottleUtils.isDeviceSupported(appComponent.context())
            if (enabled) {
                // The same argument 2 goes to recordEventOne, recordEventTwo and recordEventThree
                // in this class, while ProMenuItem passes 4 and ProUpgradeMenuItem passes 5.
                ThrottleUtils.recordEventOne(2)
                val builder = StringBuilder()
                    .append(StringTables.decode(byteArrayOf(), 158))
                // Inline text: each byte is xored with the one before it, the first with a fixed key.
                val bs = byteArrayOf()
                // Walking from the end downward keeps bs[i - 1] in its stored form when bs[i] is
                // xored with it; walking upward would xor with a byte already changed.
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                // The first byte has no predecessor, so it takes a fixed key, and each gate branch
                // uses a different key (134, 3, 15).
                bs[0] = (bs[0].toInt() xor 134).toByte()
                FileLogger.write(builder.append(String(bs, Charsets.UTF_8)).toString())
                return false
            }

            val enabledTwo = ThrottleUtils.isFeatureEnabled()
            if (enabledTwo) {
                ThrottleUtils.recordEventTwo(2)
                val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 123))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 3).toByte()
                FileLogger.write(builder.append(String(bs, Charsets.UTF_8)).toString())
                return false
            }

            val blockOne = ThrottleUtils.isInBlockedRegion()
            if (blockOne) {
                ThrottleUtils.recordEventThree(2)
                val builder = StringBuilder()
                    .append(StringTables.decode(byteArrayOf(), 186))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 15).toByte()
                FileLogger.write(builder.append(String(bs, Charsets.UTF_8)).toString())
                return false
            }

            // This line is reached only when no gate fired, and it yields true exactly when
            // TabsHelper returns a non-null item for the decoded key.
            TabsHelper.findItemByType(StringDecoder.decode(byteArrayOf(), 152)) != null
        }
    }

    override fun reportSelected() {
        AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 234))
    }

    /**
     * Navigation is carried by this route observable, which is why createFragment below can return
     * null.
     */
    override fun createFactory(): BaseObservable<Fragment> {
        return FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 127))
    }

    override fun createFragment(): Fragment? = null
}
