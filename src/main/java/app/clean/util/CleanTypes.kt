/*
 * Maps clean-type codes to display names and records the chosen name through AppLogger.
 */
package app.clean.util

import app.debug.AppLogger

object CleanTypes {
    @JvmStatic
    fun getTypeName(type: Int): String {
        // Only codes 2 and 4 have their own names, and any other code, including 1 and 8, gets the
        // fallback name.
        return when (type) {
            2 -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 62)
            4 -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 126)
            else -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186)
        }
    }

    @JvmStatic
    fun saveType(type: Int) {
        val name = getTypeName(type)
        // The name goes into the parameter object when it is created and is also added under a
        // second key.
        val params = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0O0OOO(byteArrayOf(), 94, name)
        params.put(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 232), name)
        o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0o0000o(byteArrayOf(), 171, AppLogger, params)
    }
}
