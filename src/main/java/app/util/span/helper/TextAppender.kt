// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.util.span.helper

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object TextAppender {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "TextAppender:$index"
    @JvmStatic
    fun append(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    @JvmStatic
    fun finish(bytes: ByteArray, index: Int, builder: StringBuilder): String = builder.append(text(bytes, index)).toString()
    @JvmStatic
    fun setColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) = spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
    @JvmStatic
    fun setStyleSpan(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) = spannable.setSpan(StyleSpan(style), start, end, flags)
}
