/*
 * Keeps one lazily created store over the default MMKV instance and saves a click timestamp under
 * a decoded key.
 */
package app.ui.storage

import com.tencent.mmkv.MMKV
import app.core.text.StringDecoder

class SettingsStore private constructor(){

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls share one instance.
         */
        private val lazyInstance = lazy { SettingsStore() }
        fun getInstance(): SettingsStore {
            return lazyInstance.value
        }
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun recordClickTime(time: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 89), time)
    }
}
