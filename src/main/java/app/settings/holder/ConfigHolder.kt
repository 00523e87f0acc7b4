/*
 * Holds a lazily created Storage whose factory builds a JsonStorage, so the backing store is only
 * constructed on first access.
 */
package app.settings.holder

import app.common.coroutines.CoroutineUtils
import app.settings.holder.storage.Storage
import app.settings.holder.storage.json.JsonStorage

class ConfigHolder {
    val store: Lazy<Storage> = CoroutineUtils.lazyValue(Factory)

    companion object {
        private val TAG = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 46)
    }

    /**
     * 类型 工厂
     */
    object Factory : () -> JsonStorage {
        override fun invoke(): JsonStorage = JsonStorage()
    }
}
