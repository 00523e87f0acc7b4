package app.ads.api

import java.util.NoSuchElementException

class PreferenceStore : KeyValueStore {
    val store = o000Oo00.ooO0O00O.ooOOoOo0.o00oO0o.ooO0O0O.oOo00ooo.ooOoo0oO_2.o0O0oO0o {
        o000Oo00.oo0oOo.o00oO0o.o0000.ooO0O0O.o0000.o0Oo0.o000Oo00_4.o00oO0o()
    }

    override fun get(key: String): String {
        return try {
            store.value.ooO0O0O(key).ooO0O0O()
        } catch (e: Exception) {
            val builder = StringBuilder()
            throw NoSuchElementException(
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0oOoo00(byteArrayOf(), 30, builder, key)
            )
        }
    }

    override fun put(key: String, value: String) {
        try {
            store.value.ooOOoOo0(key, value).ooO0O0O()
        } catch (e: Exception) {
            // write failures are ignored
        }
    }
}
