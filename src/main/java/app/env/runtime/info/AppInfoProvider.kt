package app.env.runtime.info

import app.debug.DebugMarker

/** Facts about the running app. */
object AppInfoProvider {
    /** Whether the app's activities are closed when it goes to the background; off unless set. */
    @Volatile
    @JvmStatic
    var featureEnabled = false

    @JvmStatic
    fun isFeatureEnabled(): Boolean = featureEnabled

    @JvmStatic
    fun isDebugMode(): Boolean = DebugMarker.isDebugMode()
}
