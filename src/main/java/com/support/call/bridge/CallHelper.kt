// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package com.support.call.bridge

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object CallHelper {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "CallHelper:$index"
    private fun invokeNamed(target: Any?, name: String, vararg args: Any?): Any? =
        target?.javaClass?.methods?.firstOrNull { it.name == name && it.parameterTypes.size == args.size }?.invoke(target, *args)
    @JvmStatic
    fun callForView(bytes: ByteArray, index: Int, target: Any?, value: Any?): Any? = invokeNamed(target, text(bytes, index), value)
    @JvmStatic
    fun callWithInt(bytes: ByteArray, index: Int, target: Any?, value: Any?): Any? = invokeNamed(target, text(bytes, index), value)
    @JvmStatic
    fun setColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) = spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
    @JvmStatic
    fun setValueSpan(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) = spannable.setSpan(StyleSpan(style), start, end, flags)
}
