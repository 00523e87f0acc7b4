/*
 * Finds files under external storage whose names end with the filter keyword and turns each one
 * into a ShortcutInfo. scanApks picks the root folder and passes a mutable list to collectFiles.
 * collectFiles walks the tree depth-first through ApkFileFilter and fills that list. scanApks then
 * maps each collected file to a label, icon, package name, path, modification time and size,
 * reading the package data through ApkInfoUtils.
 */
package app.apk.scan

import android.content.Context
import android.os.Environment
import app.framework.core.component.AppComponentHolder
import app.base.util.file.ApkInfoUtils
import app.util.file.size.format.readable.ByteSizeFormatter
import app.cleaner.LogHelper as LogUtils
import app.data.page.dao.ShortcutInfo
import java.io.File
import java.io.FileFilter

object ApkScanner {
    init {
        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 83)
    }

    fun scanApks(): List<ShortcutInfo> {
        val files = mutableListOf<File>()
        // The root is the external storage directory only when the storage state is MEDIA_MOUNTED.
        val root = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }

        collectFiles(
            files,
            File(root),
            ApkFileFilter(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 145))
        )

        return files.map { file ->
            LogUtils.logError(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 21),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 189) + file.path
            )
            val path = file.path
            val nameContext = AppComponentHolder.baseAppComponent.application()
            // getApkInfo is called once per field for the same path. A null result does not drop
            // the file: it leaves the name and package name empty and the icon null.
            val name = ApkInfoUtils.getApkInfo(nameContext, path)?.let {
                nameContext.packageManager.getApplicationLabel(it).toString()
            }.orEmpty()

            val iconContext = AppComponentHolder.baseAppComponent.application()
            val icon = ApkInfoUtils.getApkInfo(iconContext, path)?.let {
                iconContext.packageManager.getApplicationIcon(it)
            }

            val packageName = ApkInfoUtils.getApkInfo(
                AppComponentHolder.baseAppComponent.application(),
                path
            )?.packageName.orEmpty()

            val size = file.length()
            // sizeText formats the same byte count that size holds as a raw number.
            val sizeText = ByteSizeFormatter.formatSize(file.length())
            val lastModified = file.lastModified()

            // The arguments are positional, so this order must match ShortcutInfo's parameter
            // order.
            ShortcutInfo(name, packageName, path, lastModified, icon,size,sizeText)
        }
    }

    /**
     * Recurses depth-first and adds files to the caller's list in place. A null or missing dir is
     * ignored, and a plain file is added without the filter being checked. When listFiles returns
     * null (not a directory, or an I/O error), nothing is added.
     */
    fun collectFiles(files: MutableList<File>, dir: File?, filter: FileFilter) {
        if (dir == null || !dir.exists()) return
        if (dir.isFile) {
            files.add(dir)
            return
        }
        dir.listFiles(filter)?.forEach { child ->
            collectFiles(files, child, filter)
        }
    }

    fun delete(context: Context, path: String) {
    }

    /**
     * Accepts directories and files whose name matches [keyword].
     */
    class ApkFileFilter(private val keyword: String) : FileFilter {
        /**
         * Directories always pass so that collectFiles can descend into them. Files pass only when
         * the name ends with keyword, ignoring case; for example, keyword "ab" accepts "X.AB".
         */
        override fun accept(file: File?): Boolean {
            if (file == null) return false
            return if (file.isDirectory) {
                true
            } else {
                file.name.endsWith(keyword, true)
            }
        }
    }
}
