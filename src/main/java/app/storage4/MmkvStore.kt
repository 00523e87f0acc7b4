/*
 * A lazily created, single shared holder of the default MMKV instance.
 */
package app.storage4

import com.tencent.mmkv.MMKV

class MmkvStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instance = lazy { MmkvStore() }
        fun getInstance(): MmkvStore = instance.value
    }
}
