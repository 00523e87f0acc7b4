package app.session.core

import app.session.core.callback.OnToggleCallback
import app.session.core.callback.OnToggleListener

/** Holds the app's config and name once the Application has set them up. */
class RouterSingleton private constructor() {
    @Volatile
    var config: ServiceConfig? = null

    @Volatile
    var appName: String = ""

    /** Told when the user declines the app's agreement (or takes the decline back). */
    @Volatile
    var provider: OnToggleListener? = null

    /** Told when the user accepts the app's agreement (or takes the acceptance back). */
    @Volatile
    var dependencies: OnToggleCallback? = null

    companion object {
        private val lazyInstance = lazy { RouterSingleton() }

        @JvmStatic
        fun getInstance(): RouterSingleton = lazyInstance.value
    }
}
