// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package com.ext.text.span

import android.text.Spannable
import android.text.style.ForegroundColorSpan

object TextHelper {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "TextHelper:$index"
    @JvmStatic
    fun appendEncoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    @JvmStatic
    fun concatEncoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    @JvmStatic
    fun setColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) = spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
}
