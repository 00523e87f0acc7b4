package app.settings.prefs

import com.tencent.mmkv.MMKV

/** The settings kept across runs (MMKV): [count], how far the album guide has gone. */
object KeyValueStore {
    private const val KEY_COUNT = "album_guide_count"

    fun holder(): KeyValueStore = this

    fun getInstance(): KeyValueStore = this

    var count: Int
        get() = MMKV.defaultMMKV().decodeInt(KEY_COUNT, 0)
        set(value) {
            MMKV.defaultMMKV().encode(KEY_COUNT, value)
        }
}
