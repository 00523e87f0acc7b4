package app.log

import app.api.client.ValueHolder

/**
 * 日志分发实现，将日志转发给当前持有的 [LogSink]。
 * 使用单例模式确保全局只有一个日志实例，并支持动态启用/禁用。
 *
 * @property enabled 是否启用日志输出
 */
class AndroidLogger : ValueHolder<LogSink>(), LogSink {
    var enabled: Boolean = true

    /**
     * 重写 LogSink 接口方法，执行具体的日志打印。
     * 检查 enabled 标志位和 LogSink 是否可用。
     */
    override fun println(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (enabled) {
            value?.println(priority, tag, message, throwable)
        }
    }

    companion object Companion {
        /**
         * 获取线程安全的 AndroidLogger 单例。
         */
        val instance: AndroidLogger
            get() = lazyInstance.value

        /**
         * 惰性初始化的单例实例。
         */
        private val lazyInstance = lazy { AndroidLogger() }

        init {
            // 解码结果未被使用
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 55)
        }
    }
}
