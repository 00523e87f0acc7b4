// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.util.display.common

import android.content.res.Resources
import android.util.DisplayMetrics

object SpanUtils {
    @JvmStatic
    fun getDisplayMetrics(bytes: ByteArray, index: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
