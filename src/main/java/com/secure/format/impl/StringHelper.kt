// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package com.secure.format.impl

object StringHelper {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "StringHelper:$index"
    @JvmStatic
    fun appendIntAndFinish(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic
    fun appendLabeled(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    @JvmStatic
    fun appendLabeledAndFinish(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    @JvmStatic
    fun appendLabeledInt(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    @JvmStatic
    fun appendSeparated(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    @JvmStatic
    fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)
    @JvmStatic
    fun builderOfChar(first: Char): StringBuilder = StringBuilder().append(first)
    @JvmStatic
    fun finishWithLabel(bytes: ByteArray, index: Int, builder: StringBuilder): String = builder.append(text(bytes, index)).toString()
    @JvmStatic
    fun finishWithSuffix(bytes: ByteArray, index: Int, builder: StringBuilder): String = builder.append(text(bytes, index)).toString()
}
