package app.debug

import android.content.Context
import java.util.concurrent.Callable

/** Whether the app runs in debug mode, and where debug tools get a context from; the Application sets both. */
object DebugMarker {
    @JvmStatic
    var contextProvider: Callable<Context>? = null

    @JvmStatic
    var debugEnabled = false

    @JvmStatic
    val instance: DebugMarker
        get() = this

    @JvmStatic
    fun isDebugMode(): Boolean = debugEnabled

    fun isEnabled(): Boolean = debugEnabled
}
