/*
 * Exposes the default MMKV instance through KvStore, whose private constructor makes the
 * companion's createLazy holder the only way to get one.
 */
package app.storage.kv

import app.common.coroutines.CoroutineUtils
import com.tencent.mmkv.MMKV

class KvStore private constructor() {

    /**
     * 默认 MMKV 实例。
     *
     * 通过 [getInstance] 获取单例，而不是直接创建多个实例。
     */
    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {

        /**
         * 全局单例（延迟初始化）。
         */
        private val instance = CoroutineUtils.createLazy { KvStore() }

        /**
         * 获取 [KvStore] 单例实例。
         */
        fun getInstance(): KvStore {
            return instance.value
        }
    }
}
