package app.framework.boot.core.attach

import android.app.Application
import android.content.Context

/** Keeps the Application and the base context it was attached to, for code that runs before its onCreate. */
object BaseContextAttacher {
    @Volatile
    @JvmStatic
    var application: Application? = null
        private set

    @Volatile
    @JvmStatic
    var baseContext: Context? = null
        private set

    @JvmStatic
    fun attach(application: Application, context: Context) {
        this.application = application
        baseContext = context
    }
}
