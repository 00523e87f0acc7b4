// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package o000Oo00.ooOOoOo0.o000Oo00.o0000

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log

/**
 * Most methods that take bytes and an index first turn them into text through text, then either
 * append that text to a builder or call the method of that name on a target.
 */
object o0000 {
    /**
     * Reads non-empty bytes as UTF-8 just as they are, while empty bytes give the object's name, a
     * colon and the index, so index 7 gives o0000:7 and different indexes still yield different
     * text.
     */
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "o0000:$index"
    /**
     * Takes the first of the target class's public methods, inherited ones included, whose name
     * matches and whose parameter count equals the number of args, and invokes it. A null target
     * or no match gives null, as does a void method. Class.getMethods has no set order, so when
     * two overloads share a count, which one runs is not fixed.
     */
    private fun invokeNamed(target: Any?, name: String, vararg args: Any?): Any? =
        target?.javaClass?.methods?.firstOrNull { it.name == name && it.parameterTypes.size == args.size }?.invoke(target, *args)
    /**
     * Calls the no-argument method named by the text on target.
     */
    @JvmStatic
    fun o000OOo(bytes: ByteArray, index: Int, target: Any?): Any? = invokeNamed(target, text(bytes, index))
    /**
     * Calls the one-argument method named by the text on target, passing value.
     */
    @JvmStatic
    fun o000o0Oo(bytes: ByteArray, index: Int, target: Any?, value: Any?): Any? = invokeNamed(target, text(bytes, index), value)
    /**
     * Starts a new builder with value's string form, and a null value appends the word null.
     */
    @JvmStatic
    fun o000oo0(value: Any?): StringBuilder = StringBuilder().append(value)
    /**
     * Appends the text and then value to the caller's builder, which changes that builder, and
     * returns its whole content. For example, a builder holding a= with bytes for x and value 5
     * gives a=x5.
     */
    @JvmStatic
    fun o00OO000(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    /**
     * Joins the string forms of both values with nothing between them.
     */
    @JvmStatic
    fun o0O00000(first: Any?, second: Any?): String = "$first$second"
    @JvmStatic
    fun o0O0OOO(bytes: ByteArray, index: Int, value: Any?): HashMap<String, Any?> = HashMap()
    @JvmStatic
    fun o0OOO00o(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    @JvmStatic
    fun o0OOooo(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    /**
     * Passes params as the single argument of the method named by the text.
     */
    @JvmStatic
    fun o0Oo0oo0(bytes: ByteArray, index: Int, target: Any?, params: Any?): Any? = invokeNamed(target, text(bytes, index), params)
    @JvmStatic
    fun o0o0000o(bytes: ByteArray, index: Int, target: Any?, params: Any?): Any? = invokeNamed(target, text(bytes, index), params)
    @JvmStatic
    fun o0oOoo00(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    /**
     * Returns true only when value is the Boolean true, and it never reads bytes or index.
     */
    @JvmStatic
    fun oO00o0O0(bytes: ByteArray, index: Int, value: Any?): Boolean = value == true
    @JvmStatic
    fun oOO00O(bytes: ByteArray, index: Int, target: Any?, value: Any?): Any? = invokeNamed(target, text(bytes, index), value)
    @JvmStatic
    fun oOOOO0o0(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    /**
     * Appends only the text, with no value, and returns the builder's whole content.
     */
    @JvmStatic
    fun oOOoO0O(bytes: ByteArray, index: Int, builder: StringBuilder): String = builder.append(text(bytes, index)).toString()
    /**
     * Appends value to the builder and logs the result at info level under tag.
     */
    @JvmStatic
    fun oo00O00O(builder: StringBuilder, value: Any?, tag: String?) { Log.i(tag, builder.append(value).toString()) }
    @JvmStatic
    fun oo0OOOoo(bytes: ByteArray, index: Int, value: Any?): Boolean = value == true
    @JvmStatic
    fun oo0o00Oo(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    @JvmStatic
    fun oo0o0O0O(bytes: ByteArray, index: Int, builder: StringBuilder): String = builder.append(text(bytes, index)).toString()
    @JvmStatic
    fun ooO0O00O(bytes: ByteArray, index: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
    @JvmStatic
    fun ooO0O0O(bytes: ByteArray, index: Int, value: Any?): Bundle = Bundle()
    /**
     * Returns a new builder that begins with the text, and it does not read view.
     */
    @JvmStatic
    fun ooO0Oooo(bytes: ByteArray, index: Int, view: Any?): StringBuilder = StringBuilder().append(text(bytes, index))
    @JvmStatic
    fun ooO0oOoO(bytes: ByteArray, index: Int, view: Any?): StringBuilder = StringBuilder().append(text(bytes, index))
    @JvmStatic
    fun ooOO00O(bytes: ByteArray, index: Int, target: Any?, value: Any?): Any? = invokeNamed(target, text(bytes, index), value)
    @JvmStatic
    fun ooOooO0o(bytes: ByteArray, index: Int, value: Any?): HashMap<String, Any?> = HashMap()
}
