// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package com.protect.calls.view

import android.view.View

object ViewCalls {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "ViewCalls:$index"
    private fun invokeNamed(target: Any?, name: String, vararg args: Any?): Any? =
        target?.javaClass?.methods?.firstOrNull { it.name == name && it.parameterTypes.size == args.size }?.invoke(target, *args)
    @JvmStatic
    fun newBuilder(bytes: ByteArray, index: Int, view: Any?): StringBuilder = StringBuilder().append(text(bytes, index))
    @JvmStatic
    fun setVisibility(bytes: ByteArray, index: Int, target: Any?, value: Any?): Any? = invokeNamed(target, text(bytes, index), value)
}
