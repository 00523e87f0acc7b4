/*
 * Logs a warning for Source values with ordinal 1 or 6 and ignores all others. One shared instance
 * lives in the companion object for callers to reuse.
 */
package app.dialog.click

import app.debug.AppLogger
import app.util.codec.StringDecoder
import com.mc.cpyr.lib_common.utils.Source

class SourceToastLambda : (Source) -> Unit {
    companion object {
        val instance = SourceToastLambda()
    }

    override fun invoke(it: Source) {
        when (it.ordinal) {
            1 -> {
                AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 93))
            }
            6 -> {
                AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 150))
            }
            else -> {
                return
            }
        }
    }
}
