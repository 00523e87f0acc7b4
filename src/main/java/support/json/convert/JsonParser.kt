/*
 * Reads JSON text into one object or a list through a shared Gson instance, answering null where
 * Gson would throw a parse error.
 */
package support.json.convert

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/** Gson parsing that answers null instead of throwing on missing or malformed JSON. */
object JsonParser {

    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }

    @JvmStatic
    fun <T> parseList(json: String?, type: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            // The parameterized List type keeps the element class, which erasure would drop, so
            // Gson builds T elements.
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
