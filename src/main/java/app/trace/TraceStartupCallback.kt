/*
 * At application creation, adds a filter to the Settings2 instance that decides per ad slot
 * whether a flag is on, unless AdSessionListener says the current session should be skipped. The
 * filter requires AppProxy to be initialized and startup ready and a session value to equal 0. It
 * writes each decision to FileLogger. The other IAppCallback methods do nothing, and priority is
 * 10.
 */
package app.trace

import android.app.Application
import android.content.Context
import app.ad.event.dispatch.handler.Settings2 as AdManagerHolder
import app.ad.slot.AdSlot
import app.download.model.Filter2
import app.debug.AppProxy
import app.config.online.ApiSessionManager
import app.support.log.file.core.output.FileLogger
import app.framework.base.core.util.process.AdSessionListener
import base.util.text.codec.strings.StringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback
import shared.text.StringCipher

class TraceStartupCallback : IAppCallback {
    override fun onCreate(application: Application) {
        // When skipped, no filter is added in this call.
        if (AdSessionListener.shouldSkip(AdSessionListener.current())) {
            return
        }
        AdManagerHolder.getInstance().addFilter(TraceFlagFunction)
    }

    override fun attachBaseContext(
        application: Application,
        context: Context
    ) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun isSubProcessEnabled(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 10
    }

    override fun onTrimMemory(
        application: Application, level: Int
    ) {
    }

    override fun onLowMemory(application: Application) {
    }

    object TraceFlagFunction : Filter2<Any?, Boolean> {
        override fun apply(input: Any?): Boolean {
            var isOn = false
            // The input must be an AdSlot; null or any other type makes this cast throw.
            val slotEntity = input as AdSlot
            val check = AppProxy.initialized && AppProxy.isStartupReady()
            var sessionReady = false
            if (check) {
                // A missing, empty or unparsable session value counts as 0
                var counter =
                    ApiSessionManager.getSessionMap()?.get(StringDecoder.decode(byteArrayOf(), 84))?.toIntOrNull() ?: 0
                // For example, a session value of "0" gives true and "3" gives false; the value is
                // only read when check holds.
                sessionReady = (counter == 0)
            }
            if (check && sessionReady) {
                isOn = true
            }
            // The log line joins decoded text with the decision, the slot name and the current
            // startup-ready state.
            FileLogger.log(
                StringCipher.decode(
                    byteArrayOf(),
                    97
                ) + isOn + StringCipher.decode(byteArrayOf(), 73) + slotEntity.name + StringCipher.decode(byteArrayOf(), 200) + AppProxy.isStartupReady()
            )
            return isOn
        }
    }
}
