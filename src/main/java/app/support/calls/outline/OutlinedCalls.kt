// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.support.calls.outline

object OutlinedCalls {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "OutlinedCalls:$index"
    private fun invokeNamed(target: Any?, name: String, vararg args: Any?): Any? =
        target?.javaClass?.methods?.firstOrNull { it.name == name && it.parameterTypes.size == args.size }?.invoke(target, *args)
    @JvmStatic
    fun dispatchEvent(bytes: ByteArray, index: Int, target: Any?, params: Any?): Any? = invokeNamed(target, text(bytes, index), params)
    @JvmStatic
    fun newParamMap(bytes: ByteArray, index: Int, value: Any?): HashMap<String, Any?> = HashMap()
    @JvmStatic
    fun newParams(bytes: ByteArray, index: Int, value: Any?): HashMap<String, Any?> = HashMap()
    @JvmStatic
    fun postEvent(bytes: ByteArray, index: Int, target: Any?, params: Any?): Any? = invokeNamed(target, text(bytes, index), params)
}
