/*
 * Records an uncaught exception to a crash file and then ends the process. UncaughtHandler is the
 * entry point. It calls writeCrashLog, which picks a log directory, names a file from the current
 * time, and appends buildDeviceInfo's header, the stack trace and a trailing text. It then passes
 * the throwable to FileLogger, and to defaultHandler when one is stored there. defaultHandler is
 * the only state the handler reads, so a previous handler runs after logging only if it was put
 * into that field.
 */
package app.cleaner

import android.os.Environment
import android.os.Process
import app.framework.core.component.AppComponentHolder
import app.support.log.file.core.output.FileLogger
import app.support.strings.codec.core.StringDecoder
import app.support.text.builder.TextAppender
import shared.strings.TextDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.PrintWriter

object CrashReporter {
    init {
        TextDecoder.decode(byteArrayOf(), 80)
    }

    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    @JvmField
    var reporting = false

    object UncaughtHandler : Thread.UncaughtExceptionHandler {
        /**
         * Each logging step is guarded so that a failure cannot stop the kill at the end. A
         * failing FileLogger call is ignored, and any other exception is only printed.
         */
        override fun uncaughtException(
            paramThread: Thread,
            paramThrowable: Throwable,
        ) {
            try {
                writeCrashLog(paramThread, paramThrowable)
                try {
                    var s = StringDecoder.decode(byteArrayOf(), 170)
                    FileLogger.error(paramThrowable, s)
                } catch (e: Exception) {
                }
                if (defaultHandler != null) {
                    defaultHandler!!.uncaughtException(paramThread, paramThrowable)
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            // The process is killed even when the delegate handler returns, so the crashed app
            // does not go on running.
            Process.killProcess(Process.myPid())
            System.exit(1)
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 95))
        }
    }

    fun writeCrashLog(
        paramThread: Thread?,
        paramThrowable: Throwable,
    ): Boolean {
        // throws Exception
        var localBufferedWriter: BufferedWriter? = null
        var localPrintWriter: PrintWriter? = null
        var s1: String? = StringDecoder.decode(byteArrayOf(), 255)
        val externalLogDir: File
        // Internal files storage is used when the external storage state differs from the decoded
        // string and that storage is removable. Otherwise the app-specific external files
        // directory is used.
        if ((
                s1 != Environment.getExternalStorageState() &&
                    Environment.isExternalStorageRemovable()
            )
        ) {
            externalLogDir =
                File(
                    AppComponentHolder.baseAppComponent.context.filesDir,
                    TextDecoder.decode(byteArrayOf(), 117),
                )
        } else {
            externalLogDir =
                File(
                    AppComponentHolder.baseAppComponent.context.getExternalFilesDir(""),
                    StringDecoder.decode(byteArrayOf(), 148),
                )
        }
        // mkdirs also creates any missing parents. If it fails, opening the FileWriter below
        // throws and writeCrashLog returns false.
        if (!externalLogDir.exists()) {
            externalLogDir.mkdirs()
        }
        var s2 = StringDecoder.decode(byteArrayOf(), 4)
        // The name comes from the current time in a decoded pattern, wrapped by TextAppender.
        // Crashes at different formatted times get separate files, while a crash with the same
        // formatted time appends to the existing file.
        var formatter = java.text.SimpleDateFormat(s2, java.util.Locale.getDefault())
        s1 = formatter.format(java.util.Date())
        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 48, builder, s1)
        s1 =
            TextAppender.buildWithSuffix(byteArrayOf(), 8, builder)
        val crashFile = File(externalLogDir, s1)
        s1 =
            TextDecoder.decode(byteArrayOf(), 199)
        s2 =
            TextDecoder.decode(byteArrayOf(), 231)
        s2 =
            StringBuilder().append(s2).append(crashFile).toString()
        LogHelper.logError(s1, s2)
        try {
            // Append mode adds to an existing file rather than truncating it.
            localBufferedWriter = java.io.BufferedWriter(java.io.FileWriter(crashFile, true))
            localPrintWriter = java.io.PrintWriter(localBufferedWriter)
            s1 = buildDeviceInfo()
            localPrintWriter.print(s1)
            paramThrowable.printStackTrace(localPrintWriter)
            s1 =
                TextDecoder.decode(byteArrayOf(), 118)
            localPrintWriter.write(s1)
            // The return runs only after finally closes the writers. The buffered text reaches the
            // file on that close.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (localBufferedWriter != null) localBufferedWriter.close()
            if (localPrintWriter != null) localPrintWriter.close()
        }
        return false
    }

    /**
     * Builds a plain-text header. Decoded labels are interleaved with the device model,
     * manufacturer, OS release and SDK level, the app's versionCode and versionName, and a
     * timestamp in its own decoded pattern. TextAppender then finishes the text.
     */
    fun buildDeviceInfo(): String {
        // throws PackageManager.NameNotFoundException
        val localPackageInfo =
            AppComponentHolder.baseAppComponent.context.packageManager.getPackageInfo(
                AppComponentHolder.baseAppComponent.context.packageName,
                1,
            )
        var s =
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 185))
                .append(android.os.Build.MODEL)
                .append(TextDecoder.decode(byteArrayOf(), 137))
                .append(StringDecoder.decode(byteArrayOf(), 205))
                .append(android.os.Build.MANUFACTURER)
                .append(StringDecoder.decode(byteArrayOf(), 211))
                .append(StringDecoder.decode(byteArrayOf(), 111))
                .append(android.os.Build.VERSION.RELEASE)
                .append(TextDecoder.decode(byteArrayOf(), 215))
                .append(android.os.Build.VERSION.SDK_INT)
                .append(StringDecoder.decode(byteArrayOf(), 29))
                .append(TextDecoder.decode(byteArrayOf(), 116))
                .append(localPackageInfo.versionCode)
                .append(TextDecoder.decode(byteArrayOf(), 79))
                .append(StringDecoder.decode(byteArrayOf(), 238))
                .append(localPackageInfo.versionName)
                .append(TextDecoder.decode(byteArrayOf(), 13))
                .append(StringDecoder.decode(byteArrayOf(), 98))
        val formatter =
            java.text.SimpleDateFormat(
                StringDecoder.decode(byteArrayOf(), 179),
                java.util.Locale.getDefault(),
            )
        val s2 = formatter.format(java.util.Date())
        s = s.append(s2)
        return TextAppender.buildWithTrailer(byteArrayOf(), 58, s)
    }
}
