// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.util.events

object EventHelper {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "EventHelper:$index"
    private fun invokeNamed(target: Any?, name: String, vararg args: Any?): Any? =
        target?.javaClass?.methods?.firstOrNull { it.name == name && it.parameterTypes.size == args.size }?.invoke(target, *args)
    @JvmStatic
    fun buildParams(bytes: ByteArray, index: Int, value: Any?): HashMap<String, Any?> = HashMap()
    @JvmStatic
    fun dispatch(bytes: ByteArray, index: Int, target: Any?, params: Any?): Any? = invokeNamed(target, text(bytes, index), params)
}
