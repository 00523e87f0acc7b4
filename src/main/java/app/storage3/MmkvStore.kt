/*
 * Holds the default MMKV instance in one lazily created shared object.
 */
package app.storage3

import com.tencent.mmkv.MMKV

class MmkvStore {

    companion object {
        val instance by lazy {
            MmkvStore()
        }

        fun instance(): MmkvStore = instance
    }

    val mmkv: MMKV = MMKV.defaultMMKV()
}
