package app.download.cache

import com.tencent.mmkv.MMKV

class KvStore {
    val mmkv: MMKV = MMKV.defaultMMKV()
    companion object KvStoreHolder {
        private val instanceLazy = lazy { KvStore() }
        fun getInstance(): KvStore = instanceLazy.value
    }
}
