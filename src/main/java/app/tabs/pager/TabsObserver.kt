/*
 * Refreshes all tabs on the manager each time the observed flag changes, logging the new value
 * first; true, false and null are handled alike.
 */
package app.tabs.pager

import androidx.lifecycle.Observer
import app.support.strings.StringDecoder
import app.framework.base.core.infra.logging.AppLog
import com.tz.gg.kits.newtab.TabsManager

class TabsObserver<T>(
    @JvmField val manager: TabsManager
) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        AppLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 193),
            StringDecoder.decode(byteArrayOf(), 253) + value
        )
        manager.refreshTabs()
    }
}
