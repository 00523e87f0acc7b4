package app.download.cache

import com.tencent.mmkv.MMKV

class KvStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    /** The same store, under the name the camera pages use. */
    val storage: MMKV get() = mmkv
    companion object KvStoreHolder {
        private val instanceLazy = lazy { KvStore() }
        fun getInstance(): KvStore = instanceLazy.value
        fun getEntry(): KvStore = instanceLazy.value
    }
}
