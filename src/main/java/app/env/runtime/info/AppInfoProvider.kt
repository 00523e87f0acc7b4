package app.env.runtime.info

import app.debug.DebugMarker
import app.framework.core.component.AppComponentHolder

/** Facts about the running app. */
object AppInfoProvider {
    /** Whether the app's activities are closed when it goes to the background; off unless set. */
    @Volatile
    @JvmStatic
    var featureEnabled = false

    @JvmStatic
    fun isFeatureEnabled(): Boolean = featureEnabled

    /** The running app's version, as its package declares it. */
    class AppInfo(val name: String)

    @JvmStatic
    fun currentInfo(): AppInfo {
        val application = AppComponentHolder.baseAppComponent.application
        val info = application.packageManager.getPackageInfo(application.packageName, 0)
        return AppInfo(info.versionName.orEmpty())
    }

    @JvmStatic
    fun isDebugMode(): Boolean = DebugMarker.isDebugMode()
}
