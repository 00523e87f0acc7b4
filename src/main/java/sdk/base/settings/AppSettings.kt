package sdk.base.settings

/** The app's settings; the app's delegate creates them (AppDelegate.createSettings) when the process starts. */
abstract class AppSettings {
    companion object {
        @JvmStatic
        lateinit var instance: AppSettings
    }
}
