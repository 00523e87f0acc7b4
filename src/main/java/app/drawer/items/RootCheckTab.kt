/*
 * Defines a cacheable menu item, type 800, that extends FeedbackMenuItem and decides whether it
 * can be selected through a chain of environment checks via AppProxy and ThrottleUtils. When one
 * of the first four checks matches, it writes a file log, and for the last three of those it also
 * records an event; the item then stays unselectable. Only when none match and TabsHelper finds an
 * item for a decoded type does it become selectable. Creating its factory first enables logging on
 * the KL service, if one is found, before it returns a route observable.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.framework.core.component.AppComponentHolder
import app.support.log.file.core.output.FileLogger
import app.debug.AppProxy
import app.debug.ThrottleUtils
import app.deeplink.router.ServiceLocator
import app.navigation.fragment.FragmentRouteObservable
import reactive.stream.api.core.BaseObservable
import app.strings.StringDecoder
import app.tabs.pager.TabsHelper
import com.rzlandroidhsv.wyyctsbanana.R
import com.tz.gg.pipe.kl.KL
import guard.text.TextDecoder

class RootCheckTab : FeedbackMenuItem() {
    override val type: Int
        get() = 800

    /**
     * Checks run in order and the first true branch wins. For example, when startup is not ready,
     * the device is not supported, the feature is off and the region is not blocked, the
     * TabsHelper lookup decides, and a non-null result gives true; every earlier branch falls
     * through to false.
     */
    override fun isSelectable(): Boolean {
        if (AppProxy.isStartupReady()) {
            FileLogger.tag(StringDecoder.decode(byteArrayOf(), 199))
                .log(StringDecoder.decode(byteArrayOf(), 70))
        } else if (ThrottleUtils.isDeviceSupported(AppComponentHolder.baseAppComponent.appContext())) {
            // Each of these three branches passes 3 to its own record method before writing its
            // log line.
            ThrottleUtils.recordEventOne(3)
            FileLogger.log(StringDecoder.decode(byteArrayOf(), 182) +
                chainXorDecode(byteArrayOf(), 134))
        } else if (ThrottleUtils.isFeatureEnabled()) {
            ThrottleUtils.recordEventTwo(3)
            FileLogger.log(StringDecoder.decode(byteArrayOf(), 100) +
                chainXorDecode(byteArrayOf(), 3))
        } else if (ThrottleUtils.isInBlockedRegion()) {
            ThrottleUtils.recordEventThree(3)
            FileLogger.log(TextDecoder.decode(byteArrayOf(), 31) +
                chainXorDecode(byteArrayOf(), 15))
        } else if (TabsHelper.findItemByType(StringDecoder.decode(byteArrayOf(), 145)) != null) {
            return true
        }
        return false
    }

    override val titleRes: Int
        get() = R.drawable.ews

    override fun isCacheable(): Boolean = true

    override fun createFactory(): BaseObservable<Fragment> {
        // The lookup result is nullable, so logging is enabled only when a KL service is returned.
        val logging = ServiceLocator.getService<KL>(TextDecoder.decode(byteArrayOf(), 209))
        logging?.setLogEnabled(true)
        return FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 125))
    }

    // Undoes a chained XOR: each byte is XORed with its predecessor, the first one with the key.
    private fun chainXorDecode(bs: ByteArray, key: Int): String {
        // Walks from the end down to index 1, so each byte is XORed with its predecessor before
        // that predecessor changes; for example, bytes [5, 6] with key 1 become [5, 3] and then
        // [4, 3].
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so the key takes its place; the input array is
        // overwritten in place.
        bs[0] = (bs[0].toInt() xor key).toByte()
        return String(bs, Charsets.UTF_8)
    }
}
