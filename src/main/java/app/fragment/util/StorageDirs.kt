/*
 * Builds two app folder paths under the app root path, joined with the package name. Each getter
 * runs SpanUtils with a decoded segment, creates the folder when missing, and returns the finished
 * SpanUtils string. Both are recomputed on every read.
 */
package app.fragment.util

import app.common.cipher.StringCipher
import app.common.text.SpanUtils
import app.debug.AppProxy
import java.io.File

object StorageDirs {
    // Runs the string cipher once when the object is set up; the result is not used.
    init {
        StringCipher.decode(byteArrayOf(), 39)
    }

    @JvmStatic
    val packageDir: String
        get() {
            val packageName: String = AppProxy.getPackageName()

            val rootPath: String = StorageUtils.getAppRootPath()

            // An empty root path makes appPath "", so the decoded segment is skipped and File("")
            // is what gets checked and created.
            var appPath: String = if (rootPath.isNotEmpty()) {
                SpanUtils.appendDecoded(
                    byteArrayOf(),
                    74,
                    SpanUtils.newBuilder(rootPath).append(File.separatorChar).append(packageName).append(File.separatorChar)
                )
            } else ""

            val baseDir: File = File(appPath)

            // The result of mkdirs is ignored, so the path is returned even if creation failed.
            if (!baseDir.exists()) baseDir.mkdirs()

            return SpanUtils.finishDecoded(byteArrayOf(), 191, SpanUtils.newBuilder(appPath))
        }

    @JvmStatic
    val baseDir: String
        get() {
            val packageName: String = AppProxy.getPackageName()

            val rootPath: String = StorageUtils.getAppRootPath()

            // Unlike packageDir, the decoded segment is appended even when the root path is empty.
            // No separator follows the package name here.
            val appPath: String
                = SpanUtils.appendDecoded(
                    byteArrayOf(),
                    95,
                    SpanUtils.newBuilder(
                        if (rootPath.isNotEmpty()) {
                            SpanUtils.newBuilder(rootPath).append(
                                File.separatorChar
                            ).append(packageName).toString()
                        } else {
                            ""
                        }
                    )
                )

            val baseDir: File = File(appPath)
            if (!baseDir.exists()) baseDir.mkdirs()

            return SpanUtils.finishDecoded(byteArrayOf(), 247, SpanUtils.newBuilder(appPath))
        }
}
