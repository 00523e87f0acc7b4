package app.session.core

/** Holds the app's config and name once the Application has set them up. */
class RouterSingleton private constructor() {
    @Volatile
    var config: ServiceConfig? = null

    @Volatile
    var appName: String = ""

    companion object {
        private val lazyInstance = lazy { RouterSingleton() }

        @JvmStatic
        fun getInstance(): RouterSingleton = lazyInstance.value
    }
}
