package app.settings.prefs

import android.os.Handler
import android.os.Looper
import app.debug.AppLogger

/** The settings pages' analytics events: each goes out as an app event (AppLogger's broadcast). */
object EventLogger {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    val instance: EventLogger get() = this

    fun logEvent(name: String) = AppLogger.broadcast(name)

    /** Sends the event once the main thread is done with what it is doing now. */
    fun logEventDeferred(name: String) {
        handler.post { logEvent(name) }
    }
}
