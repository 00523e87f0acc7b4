// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.util.text.span

import java.nio.charset.Charset

/**
 * Every public member takes the bytes and index first and builds its text through text(), so a
 * caller passes the same pair whether it wants the text appended, used as a method name or used as
 * a fallback.
 */
object SpanUtils {
    /**
     * An empty array falls back to the object name and the index; for example, index 7 gives
     * "SpanUtils:7".
     */
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "SpanUtils:$index"
    /**
     * Looks up the public methods of the target's runtime class by name and argument count only,
     * not by parameter types, and calls the first match; a null target or no match gives null.
     */
    private fun invokeNamed(target: Any?, name: String, vararg args: Any?): Any? =
        target?.javaClass?.methods?.firstOrNull { it.name == name && it.parameterTypes.size == args.size }?.invoke(target, *args)
    /**
     * Returns everything in the builder, not only the text just appended, and the caller's builder
     * keeps the added text.
     */
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder): String = builder.append(text(bytes, index)).toString()
    @JvmStatic
    fun appendEntry(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    @JvmStatic
    fun appendInt(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    @JvmStatic
    fun appendToBuilder(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    /**
     * The value goes through StringBuilder.append(Object), so a null value is added as "null".
     */
    @JvmStatic
    fun appendValue(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    /**
     * The text is used as the name of the method to call on the target with value as its only
     * argument; the result is that method's return value, or null.
     */
    @JvmStatic
    fun applyToView(bytes: ByteArray, index: Int, target: Any?, value: Any?): Any? = invokeNamed(target, text(bytes, index), value)
    @JvmStatic
    fun builderToString(bytes: ByteArray, index: Int, builder: StringBuilder): String = builder.append(text(bytes, index)).toString()
    @JvmStatic
    fun closeAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder): String = builder.append(text(bytes, index)).toString()
    /**
     * Decodes data with the given charset when data is non-empty; only an empty data array falls
     * back to the text from bytes and index.
     */
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int, data: ByteArray, charset: Charset): String = if (data.isNotEmpty()) String(data, charset) else text(bytes, index)
    @JvmStatic
    fun finish(bytes: ByteArray, index: Int, builder: StringBuilder): String = builder.append(text(bytes, index)).toString()
}
