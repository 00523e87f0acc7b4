package app.framework.base.core.util.log

import java.io.File
import java.io.FileFilter

/** Accepts the files written by the xlog appender. */
object LogFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".xlog")
}
