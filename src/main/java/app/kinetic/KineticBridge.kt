package app.kinetic

import android.app.Application
import app.kinetic.callback.ConfigResultListener
import app.startup3.KineticInitializer

/**
 * The app's side of the kinetic config SDK: [init] hands it the Application and registers the app's config
 * listener, which the SDK tells the result of each config load. The SDK itself can't be had here, so no load
 * is made and the listener is not called.
 */
object KineticBridge {
    @Volatile
    @JvmStatic
    var application: Application? = null
        private set

    @Volatile
    @JvmStatic
    var configListener: ConfigResultListener? = null
        private set

    @JvmStatic
    fun init(context: Application) {
        application = context
        configListener = KineticInitializer.instance.ConfigListener()
    }
}
