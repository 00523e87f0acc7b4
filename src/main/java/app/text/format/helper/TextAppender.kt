// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.text.format.helper

import android.content.res.Resources
import android.util.DisplayMetrics

object TextAppender {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "TextAppender:$index"
    @JvmStatic
    fun appendWith(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, index: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
    @JvmStatic
    fun finishWith(bytes: ByteArray, index: Int, builder: StringBuilder): String = builder.append(text(bytes, index)).toString()
    @JvmStatic
    fun newBuilder(bytes: ByteArray, index: Int, view: Any?): StringBuilder = StringBuilder().append(text(bytes, index))
    @JvmStatic
    fun newTextBuilder(bytes: ByteArray, index: Int, view: Any?): StringBuilder = StringBuilder().append(text(bytes, index))
}
