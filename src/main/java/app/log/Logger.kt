package app.log

import app.fragment.util.DirNameProvider
import app.ad.event.dispatch.handler.LabelProvider

/**
 * 基础日志工具类，封装了 [AndroidLogger] 的调用逻辑。
 * 支持传递自定义 Tag 前缀，方便在不同模块或组件中进行日志区分。
 */
open class Logger {
    @JvmField
    var tag: String = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 72)

    /**
     * 打印 Debug (DEBUG) 级别日志。
     */
    fun d(tagPrefix: String, message: String, throwable: Throwable? = null) {
        val tag = DirNameProvider.dirName
        AndroidLogger.instance.println(3, tag, "$tagPrefix,$message", null)
    }

    /**
     * 打印 Warning (WARN) 级别日志。
     */
    fun w(tagPrefix: String, message: String, throwable: Throwable? = null) {
        val tag = LabelProvider.label
        AndroidLogger.instance.println(5, tag, "$tagPrefix,$message", null)
    }

    /**
     * 打印 Error (ERROR) 级别日志。
     */
    fun e(tagPrefix: String, message: String, any: Throwable? = null) {
        val tag = getTag()
        AndroidLogger.instance.println(6, tag, "$tagPrefix,$message", null)
    }

    /**
     * 打印 Info (INFO) 级别日志。
     */
    fun i(tagPrefix: String, message: String, throwable: Throwable? = null) {
        val tag = getTag()
        AndroidLogger.instance.println(4, tag, "$tagPrefix,$message", null)
    }

    /**
     * 返回 Error 与 Info 级别日志使用的标签，子类可重写。
     */
    open fun getTag(): String = tag
}
