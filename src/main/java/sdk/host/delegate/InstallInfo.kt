package sdk.host.delegate

import android.content.Context
import app.framework.core.component.AppComponentHolder

/** What is known about this install: when the app was first opened (0 until then). */
class InstallInfo private constructor() {
    private val prefs
        get() = AppComponentHolder.baseAppComponent.context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    var firstOpenTime: Long
        get() = prefs.getLong(KEY_FIRST_OPEN, 0L)
        set(value) {
            prefs.edit().putLong(KEY_FIRST_OPEN, value).apply()
        }

    companion object {
        private const val PREFS = "sdk_install_info"
        private const val KEY_FIRST_OPEN = "first_open_time"

        @JvmStatic
        val instance: InstallInfo by lazy { InstallInfo() }
    }
}
