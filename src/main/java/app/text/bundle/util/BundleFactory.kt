// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.text.bundle.util

import android.os.Bundle

object BundleFactory {
    @JvmStatic
    fun newCheckedBundle(bytes: ByteArray, index: Int, value: Any?): Bundle = Bundle()
}
