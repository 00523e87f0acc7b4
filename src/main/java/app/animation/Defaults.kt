/*
 * Singleton whose initializer runs one StringDecoder call when first accessed.
 */
package app.animation

import core.strings.StringDecoder

object Defaults {
    // 初始化时解码字符串，结果未使用
    init {
        StringDecoder.decode(byteArrayOf(), 20)
    }
}
