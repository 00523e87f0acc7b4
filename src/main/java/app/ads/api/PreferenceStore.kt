package app.ads.api

import java.util.NoSuchElementException

class PreferenceStore : KeyValueStore {
    val store = lazy {
        com.tencent.mmkv.MMKV.defaultMMKV()
    }

    override fun get(key: String): String {
        return try {
            store.value.decodeString(key, null)!!
        } catch (e: Exception) {
            val builder = StringBuilder()
            throw NoSuchElementException(
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0oOoo00(byteArrayOf(), 30, builder, key)
            )
        }
    }

    override fun put(key: String, value: String) {
        try {
            store.value.encode(key, value)
        } catch (e: Exception) {
            // write failures are ignored
        }
    }
}
