// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.protect.calls.res

import android.content.res.Resources
import android.util.DisplayMetrics

object ResourcesCalls {
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, index: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
