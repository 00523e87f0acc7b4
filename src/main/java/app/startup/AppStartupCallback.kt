/*
 * Registers process-wide hooks when the application is created. These are a one-time uncaught
 * exception handler through CrashReporter, an activity lifecycle dispatcher with two callbacks fed
 * into it, and a filter added to the Settings2 instance. The other IAppCallback methods do
 * nothing, sub-processes are reported as disabled and priority is 0.
 */
package app.startup

import android.app.Application
import android.content.Context
import app.ad.event.dispatch.handler.Settings2 as AdManagerHolder
import app.download.model.Filter2
import app.lifecycle.ActivityCallbackDispatcher
import app.cleaner.CrashReporter
import app.lifecycle2.ActivityTracker
import app.debug.ThrottleUtils
import app.kots.check.KotsState
import com.dn.vi.app.base.app.callback.IAppCallback

class AppStartupCallback : IAppCallback {
    override fun onCreate(application: Application) {
        // Install the crash handler once, keeping the previous default handler
        if (!CrashReporter.reporting) {
            // The flag is set before the handler swap, so a repeated onCreate skips this block and
            // never stores CrashReporter's own handler as the previous one.
            CrashReporter.reporting = true
            CrashReporter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashReporter.UncaughtHandler)
        }
        application.registerActivityLifecycleCallbacks(ActivityCallbackDispatcher.instance)
        // The dispatcher is registered with the application first; the tracker and KotsState
        // callbacks then receive activity events through it.
        ActivityCallbackDispatcher.instance.registerCallback(ActivityTracker.instance)
        ActivityCallbackDispatcher.instance.registerCallback(KotsState.activityCallback())
        AdManagerHolder.getInstance().addFilter(StartupFlagFunction(application))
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
        return 0
    }

    override fun onTrimMemory(
        application: Application, level: Int
    ) {
    }

    override fun onLowMemory(application: Application) {
    }

    class StartupFlagFunction(private val application: Application) : Filter2<Any?, Boolean> {
        /**
         * Returns true when the feature is on, when it is off but the device is supported, or when
         * in a blocked region. For example, off, supported and not blocked gives true, while off,
         * unsupported and not blocked gives false. A blocked region also records event 1 whatever
         * the result.
         */
        override fun apply(unused: Any?): Boolean {
            val isOn = ThrottleUtils.isFeatureEnabled()
            val unsupport = !isOn && ThrottleUtils.isDeviceSupported(application)
            val inblock = ThrottleUtils.isInBlockedRegion()
            if (inblock) {
                ThrottleUtils.recordEventThree(1)
            }
            return unsupport || isOn || inblock
        }
    }
}
