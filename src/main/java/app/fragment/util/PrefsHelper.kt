/*
 * Wraps one private SharedPreferences file of the application, opened lazily on first use. It
 * offers a read that never returns null and a generic put that writes through one shared editor,
 * committing synchronously on each call.
 */
package app.fragment.util

import android.content.Context
import android.content.SharedPreferences
import app.common.cipher.StringCipher
import codec.strings.StringDecoder

object PrefsHelper {

    // Runs the string cipher once when the object is set up; the result is not used.
    init {
        StringCipher.decode(byteArrayOf(), 156)
    }

    val prefs: SharedPreferences by lazy {
        AppContextHolder.application.getSharedPreferences(
            StringDecoder.decode(
                byteArrayOf(),
                0
            ),
            Context.MODE_PRIVATE)
    }

    fun getString(key: String, defaultValue: String = ""): String {
        // A stored null falls back to defaultValue.
        return prefs.getString(key, defaultValue) ?: defaultValue
    }

    val editor by lazy{
        prefs.edit()
    }

    fun<T> put(key: String, value: T){
        // Other types, e.g. Double or a Set, hit the else branch and are not stored, yet commit
        // still runs.
        when(value){
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
            else -> {}
        }
        editor.commit()
    }
}
