/*
 * Builds a map from a key and a value and hands it to a helper together with AppLogger.
 * storeString and storeEntry follow the same steps and differ only in the numeric arguments and in
 * which final helper receives the map. cancelUpdate only logs a warning.
 */
package app.storage

import android.content.Context
import app.framework.core.component.AppComponentHolder
import app.debug.AppLogger

object PrefsHelper {

    /**
     * Looked up on every read from the base app component rather than cached.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    fun storeString(value: String, key: String?) {
        // The map starts from ooOooO0o with key and 51. The value and the key are then added under
        // two looked-up names before the map is passed on.
        val map = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooOooO0o(byteArrayOf(),51, key).apply {
            put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(),234), value)
            put(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(),231), key)
        }

        o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0Oo0oo0(byteArrayOf(),91, AppLogger, map)
    }

    fun storeEntry(value: String, key: String?) {
        // Same shape as storeString, but with different numbers, and the map goes to o0o0000o
        // instead of o0Oo0oo0.
        val map = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooOooO0o(byteArrayOf(),55, key).apply {
            put(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(),16), value)
            put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(),174), key)
        }
        o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0o0000o(byteArrayOf(),202, AppLogger, map)
    }

    fun cancelUpdate() {
        AppLogger.logWarning(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(),135))
    }
}
