/*
 * Fills the inherited lookup at construction, marking each known key as supported or not from a
 * JSON list of type names in the session. The list is lowercased with the default locale, and a
 * key matches only on exact equality, so keys must already be lowercase. An empty session value or
 * a null parse result gives no matches, and then every key gets the second status. toString prints
 * each key's label with a status word chosen by comparing resolveValue against a decoded value.
 */
package app.settings

import app.config.online.ApiSessionManager
import com.common.strings.codec.impl.StringDecoder
import guard.strings.StringGuard
import support.json.convert.JsonParser
import java.util.Locale

class SupportedKeysTable : BaseConfigTable() {
    init {
        // Decode the session key in place, then read a JSON list from the session
        val keyBytes = byteArrayOf()
        for (i in 16 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 175).toByte()
        val sdkTypesJson = ApiSessionManager.instance.getSessionValue(String(keyBytes, Charsets.UTF_8))

        val sdkTypes = if (sdkTypesJson.isNotEmpty()) {
            JsonParser.parseList(sdkTypesJson, String::class.java)?.map { it.lowercase(Locale.getDefault()) } ?: emptyList()
        } else {
            emptyList()
        }

        keys.forEach { code ->
            val statusCode = if (sdkTypes.contains(code)) {
                StringDecoder.decode(byteArrayOf(), 175)
            } else {
                StringGuard.decode(byteArrayOf(26), 43)
            }
            // Every key gets an entry, so resolveValue falls back to its default only if the
            // stored status string is empty.
            lookup[code] = statusCode
        }
    }

    override fun toString(): String {
        // Entries are joined with the default comma-and-space separator, and a key with no label
        // in orderedMap is shown as itself.
        return keys.joinToString(
            transform = { key ->
                val status = if (resolveValue(key) == StringDecoder.decode(byteArrayOf(), 207)) {
                    StringDecoder.decode(byteArrayOf(), 179)
                } else {
                    StringDecoder.decode(byteArrayOf(), 112)
                }
                "${orderedMap[key] ?: key}:$status"
            }
        )
    }
}
