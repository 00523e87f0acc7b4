package app.framework.base.core.util.process

import android.app.Application
import android.os.Build
import java.io.File

/** Name of the process this code runs in ("pkg" or "pkg:sub"). */
object AdSessionListener {
    @JvmStatic
    fun currentProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.let { if (it.isNotEmpty()) return it }
        }
        return try {
            File("/proc/self/cmdline").readText().trim { it <= ' ' }
        } catch (e: Exception) {
            ""
        }
    }

    /** Same as [currentProcessName]. */
    @JvmStatic
    fun current(): String = currentProcessName()

    /** Whether main-process work skips the process named [processName]: true for a sub-process ("pkg:sub"). */
    @JvmStatic
    fun shouldSkip(processName: String): Boolean = processName.contains(':')
}
