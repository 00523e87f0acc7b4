/*
 * Persists an ItemBundle as a Gson JSON string in the KvStore key-value store and reads it back,
 * logging the raw JSON both ways.
 */
package app.settings.holder.storage.json

import app.mine.log.DebugLog
import app.parcel.ItemBundle
import app.settings.holder.storage.Storage
import app.storage.kv2.KvStore
import com.google.gson.Gson

class JsonStorage : Storage {
    companion object {
        private val LOG_TAG = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 152)
    }

    override fun save(bundle: ItemBundle): Boolean {
        // Serialization failures are caught and become null, so save returns false instead of
        // throwing.
        val jsonString = try {
            Gson().toJson(bundle)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        DebugLog.log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 84), oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 26) + jsonString)
        // Null or empty JSON is never written; nothing is stored and the caller sees false.
        if (jsonString.isNullOrEmpty()) {
            return false
        }
        KvStore.instance.store.encode(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 66), jsonString)
        return true
    }

    override fun load(): ItemBundle? {
        // A missing key decodes to the empty default, which is treated as no saved bundle.
        val string: String = KvStore.instance.store.decodeString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 96), "")
        DebugLog.log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 167), oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 134) + string)
        if (string.isNotEmpty()) {
            // Malformed JSON yields null rather than an exception.
            return try {
                Gson().fromJson(string, ItemBundle::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return null
    }
}
