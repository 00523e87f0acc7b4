package app.boot

import android.content.Intent
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * An activity route first passes ARouter's interceptors on ARouter's worker thread, then starts its activity on the
 * main thread: waits (at most five seconds) until [started] gives the started activity's intent.
 */
object RouteWait {
    fun nextStarted(started: () -> Intent?): Intent? {
        repeat(250) {
            started()?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return null
    }
}
