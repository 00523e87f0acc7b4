package sdk.host.delegate

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import sdk.base.settings.AppSettings
import sdk.base.splash.SplashConfig
import sdk.core.DebugSwitch

/**
 * The app's delegate in the host: the Application creates it when its base context is attached and drives it
 * through the process' life: [onAttach], then [onInit] with the process name and whether it is a sub-process,
 * and [onTerminate]. It makes the app's settings and splash config.
 */
abstract class AppDelegate(@JvmField val app: Application) {

    /** The app's channel; the delegate fills it in when it starts. */
    @JvmField
    var channel: String? = null

    val settings: AppSettings by lazy { createSettings() }

    val splashConfig: SplashConfig by lazy { createSplashConfig() }

    abstract fun createSettings(): AppSettings

    abstract fun createSplashConfig(): SplashConfig

    open fun onAttach(instance: Context) {
        DebugSwitch.enabled = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        AppSettings.instance = settings
    }

    open fun onInit(str: String, io: Boolean) {}

    open fun onTerminate() {}

    /** Stand-in for the host's config sync with its server: there is no server here, nothing is fetched. */
    open suspend fun syncConfig(tracker: ActivityTracker) {
        Log.i("AppDelegate", "config sync skipped (no host server), foreground: " + tracker.isForeground)
    }
}
