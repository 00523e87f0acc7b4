package app.common.storage

import com.tencent.mmkv.MMKV

/** The app's default key-value store (MMKV), as the download action keeps each title's download id in it. */
object KeyValueStore {
    @JvmStatic
    fun putString(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
