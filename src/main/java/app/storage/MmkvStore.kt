/*
 * Keeps one lazily created MmkvStore, reached through getInstance, whose mmkv field holds the
 * default MMKV instance.
 */
package app.storage

import app.common.coroutines.CoroutineUtils
import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    companion object {
        private val instance = CoroutineUtils.createLazy { MmkvStore() }

        fun getInstance() = instance.value
    }

    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()
}
