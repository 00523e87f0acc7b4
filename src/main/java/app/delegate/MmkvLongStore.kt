/*
 * Reads and writes a single Long timestamp in the default MMKV instance, returning 0 when nothing
 * is stored.
 */
package app.delegate

import com.tencent.mmkv.MMKV
import app.text.codec.core.impl.StringDecoder
import codec.text.TextDecoder

/**
 * MMKV存储工具类，用于存储和读取Long类型数据
 * 单例模式设计，通过companion object延迟初始化
 */
internal class MmkvLongStore {

    /**
     * The !! throws at construction if defaultMMKV() returns null.
     */
    private val store = MMKV.defaultMMKV()!!

    /**
     * 存储或读取时间戳数据
     */
    var timestamp: Long
        // 从MMKV读取时间戳，若不存在则返回0
        get() = store.decodeLong(TextDecoder.decode(byteArrayOf(), 83), 0)
        // 将时间戳存入MMKV
        set(value) {
            // Writes the value under the key from StringDecoder, while the getter reads the key
            // from TextDecoder.
            store.encode(StringDecoder.decode(byteArrayOf(), 178), value)
        }

    /**
     * 单例伴生对象
     * 通过惰性初始化实现线程安全的单例模式
     */
    companion object {
        // 使用lazy确保线程安全的延迟初始化
        private val storeLazy = lazy { MmkvLongStore() }
    }
}
