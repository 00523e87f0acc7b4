// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.runtime.reflect.invoke

import android.os.Bundle
import android.view.View

object ReflectInvoker {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "ReflectInvoker:$index"
    private fun invokeNamed(target: Any?, name: String, vararg args: Any?): Any? =
        target?.javaClass?.methods?.firstOrNull { it.name == name && it.parameterTypes.size == args.size }?.invoke(target, *args)
    @JvmStatic
    fun invokeBoolean(bytes: ByteArray, index: Int, value: Any?): Boolean = value == true
    @JvmStatic
    fun invokeBundle(bytes: ByteArray, index: Int, value: Any?): Bundle = Bundle()
    @JvmStatic
    fun invokeView(bytes: ByteArray, index: Int, target: Any?, value: Any?): View =
        invokeNamed(target, text(bytes, index), value) as? View ?: throw NoSuchMethodException(text(bytes, index))
    @JvmStatic
    fun invokeVoid(bytes: ByteArray, index: Int, target: Any?, value: Any?): Any? = invokeNamed(target, text(bytes, index), value)
}
