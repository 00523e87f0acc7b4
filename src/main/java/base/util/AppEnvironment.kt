package base.util

import android.app.Application

/** The environment the base library runs in: the application and whether it is a debug run. */
class AppEnvironment {
    object Holder {
        @JvmStatic
        lateinit var application: Application

        @JvmStatic
        var debug = false

        @JvmStatic
        fun init(application: Application) {
            this.application = application
        }
    }
}
