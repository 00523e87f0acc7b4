// Stand-in for Tencent Mars xlog (native library, not served): appends plain-text log lines to a file of the
// open appender's log dir; nothing is compressed or encrypted.
package com.tencent.mars.xlog

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Log {
    private var writer: BufferedWriter? = null

    /** Whether log lines are also printed to the console (standard output). */
    @Volatile
    private var consoleLogOpen = false

    @JvmStatic
    fun setConsoleLogOpen(isOpen: Boolean) {
        consoleLogOpen = isOpen
    }

    /** Opens (or re-opens) the appender: lines go to logDir/namePrefix_yyyyMMdd.xlog. */
    @JvmStatic
    @Synchronized
    fun appenderOpen(logDir: String, namePrefix: String) {
        appenderClose()
        val dir = File(logDir).apply { mkdirs() }
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        writer = BufferedWriter(FileWriter(File(dir, namePrefix + "_" + day + ".xlog"), true))
    }

    @JvmStatic
    @Synchronized
    fun appenderClose() {
        writer?.close()
        writer = null
    }

    @JvmStatic
    @Synchronized
    fun appenderFlushSync(isSync: Boolean) {
        writer?.flush()
    }

    @JvmStatic
    fun i(tag: String, msg: String) = write("I", tag, msg)

    @JvmStatic
    fun w(tag: String, msg: String) = write("W", tag, msg)

    @JvmStatic
    fun e(tag: String, msg: String) = write("E", tag, msg)

    @Synchronized
    private fun write(level: String, tag: String, msg: String) {
        if (consoleLogOpen) println("$level/$tag: $msg")
        val out = writer ?: return
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        out.write("$time $level/$tag: $msg")
        out.newLine()
    }
}
