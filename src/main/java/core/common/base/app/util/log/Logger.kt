package core.common.base.app.util.log

import android.util.Log

/** The log that FlipViewPager writes its page changes to. */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
