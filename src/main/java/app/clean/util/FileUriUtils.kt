/*
 * Turns files into URIs that other components can open, and extracts a path's suffix.
 */
package app.clean.util

import androidx.core.content.FileProvider as HUIQ
import android.net.Uri
import android.os.Build
import app.framework.core.component.AppComponentHolder
import java.io.File

object FileUriUtils {
    @JvmStatic
    fun getFileUri(file: File): Uri {
        // On API 24 and above a FileProvider content URI is built with a decoded authority, and
        // older versions get a plain file URI.
        return if (Build.VERSION.SDK_INT >= 24) {
            HUIQ.getUriForFile(
                AppComponentHolder.baseAppComponent.application(),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 209),
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    @JvmStatic
    fun getSuffixAfterDot(filePath: String): String {
        val index = filePath.lastIndexOf(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 209))
        var suffix = ""
        // The suffix starts at the last separator and includes it. A path without the separator
        // yields an empty string.
        if (index >= 0) {
            suffix = filePath.substring(index)
        }
        return suffix
    }
}
