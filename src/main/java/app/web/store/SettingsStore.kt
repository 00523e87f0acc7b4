/*
 * Reads and writes one integer in the default MMKV store under a decoded key, reached through one
 * lazily created shared instance.
 */
package app.web.store

import com.tencent.mmkv.MMKV

class SettingsStore {
    private val kv: MMKV = MMKV.defaultMMKV()
    /**
     * Returns 0 when nothing has been stored yet under this key.
     */
    fun getCount(): Int {
        return kv.decodeInt(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 106), 0)
    }

    /** Keeps the text scale mode that [getCount] reads. */
    fun setCount(mode: Int) {
        kv.encode(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 106), mode)
    }



        companion object {
            /**
             * Kotlin's default lazy is synchronized, so concurrent first calls still create only
             * one store.
             */
            private val instance = lazy { SettingsStore() }

            fun getInstance(): SettingsStore {
                return instance.value
            }
        }
}
