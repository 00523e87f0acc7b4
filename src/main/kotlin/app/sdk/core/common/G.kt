package app.sdk.core.common

import app.framework.core.component.AppComponentHolder

/** The app as the SDKs name it. */
object G {
    /** The app's label (its name). */
    @JvmStatic
    val label: String
        get() {
            val application = AppComponentHolder.baseAppComponent.application
            return application.applicationInfo.loadLabel(application.packageManager).toString()
        }
}
