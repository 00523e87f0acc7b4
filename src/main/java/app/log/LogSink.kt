package app.log

/**
 * 日志输出接口，定义了打印日志的标准。
 */
interface LogSink {
    /**
     * 打印日志信息
     * @param priority 日志优先级（如 VERBOSE, DEBUG, INFO, WARN, ERROR）
     * @param tag 日志标签
     * @param message 日志消息内容
     * @param throwable 关联的异常堆栈，可以为 null
     */
    fun println(priority: Int, tag: String, message: String, throwable: Throwable?)
}
