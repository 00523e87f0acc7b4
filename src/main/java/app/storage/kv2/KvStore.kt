/*
 * Shares one lazily built KvStore holding MMKV's default instance.
 */
package app.storage.kv2

import com.tencent.mmkv.MMKV

class KvStore {
    val store: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by lazy { KvStore() }
    }
}
