package app.ext.lang.text.number.convert

/** The number this text holds, or null when it holds none. */
fun String.parseFloatOrNull(): Float? = trim().toFloatOrNull()
