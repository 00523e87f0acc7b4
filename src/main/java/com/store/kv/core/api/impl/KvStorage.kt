package com.store.kv.core.api.impl

import com.tencent.mmkv.MMKV
import java.util.function.Supplier

/** The app's key-value store (MMKV); reads are handed back as suppliers that read when asked. */
class KvStorage private constructor(private val store: MMKV) {

    fun getInt(key: String): Supplier<Int> = Supplier { store.decodeInt(key, 0) }

    fun getLong(key: String, defaultValue: Long): Supplier<Long> = Supplier { store.decodeLong(key, defaultValue) }

    companion object {
        private val instance by lazy { KvStorage(MMKV.defaultMMKV()) }

        @JvmStatic
        fun instance(): KvStorage = instance

        /** The key of one entry of a keyed group. */
        @JvmStatic
        fun key(prefix: String, id: String): String = prefix + "_" + id
    }
}
