/*
 * Lists package archive files recorded in the MediaStore files table and reports each as a
 * MediaItem through the callback. query reads a name, a path and a size from every row and passes
 * them to createItem, which drops entries with no size or that the package manager cannot parse,
 * then builds an item keyed by package name with an icon and one track carrying a version label
 * that marks install state. delete removes each track's file by path, as FilePathSource does.
 */
package app.data.source.media

import android.content.ContentResolver
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.data.source.JunkScanner
import app.download.model.MediaItem
import app.download.model.MediaTrack
import app.fragment.util.StorageUtils
import app.framework.core.component.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * 从 MediaStore 获取 apk
 *
 */
class MediaStoreSource : JunkScanner() {
    /**
     * A null track list returns true; the first exception stops the loop and returns false,
     * leaving earlier deletions in place.
     */
    override fun delete(item: MediaItem): Boolean {
        return try {
            val path = item.tracks
            if (path != null) {
                for (freshTrack in path) {
                    StorageUtils.delete(freshTrack.path)
                }
            }
            true
        } catch (e: java.lang.Exception) {
            false
        }
    }

    /**
     * 查询手机内的apk文件，每个结果通过回调返回
     */
    override fun query(callback: Consumer<MediaItem>): Boolean {
        // Declared outside the try so finally can close it whether the query succeeds, returns
        // early or throws.
        var cursor: Cursor? = null
        return try {
            val externalUri: Uri =
                MediaStore.Files.getContentUri(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 115))
            // The empty projection and selection arguments are passed as they are; if a needed
            // column is then absent, getColumnIndexOrThrow throws and the catch below still
            // reports true.
            val columns = arrayOf<String>()
            val selection: String = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 90)
            val selectArgs = arrayOf<String>()
            val resolver: ContentResolver =
                AppComponentHolder.baseAppComponent.context().contentResolver

            cursor = resolver.query(externalUri, columns, selection, selectArgs, null)
            // A null cursor is the only path on which query returns false.
            if (cursor == null) {
                Log.i(
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 121),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 27)
                )
                return false
            }
            // Column indices are looked up once before the loop and reused for every row.
            val columnApkName: Int =
                cursor.getColumnIndexOrThrow(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 165))
            val columnId: Int = cursor.getColumnIndexOrThrow(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 137))
            val columnApkSize: Int = cursor.getColumnIndexOrThrow(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 140))



            while (cursor.moveToNext()) {
                val title = cursor.getString(columnApkName)
                // The value read through columnId is treated as a file path: createItem hands it
                // to StorageUtils.toFile and the package parser, and delete later removes it.
                val path: String = cursor.getString(columnId)
                val size: Long = cursor.getLong(columnApkSize)
                Log.i(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 2),
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 150) + title +
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 244) + path +
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 158) + size
                )
                // Rows that createItem rejects are skipped and the scan moves on to the next row.
                val item = createItem(title,size,path)
                if(item != null){
                    callback.accept(item)
                }
            }

            true
        } catch (e: Exception) {
            // Any failure, including one thrown by the callback, is printed and still reported as
            // true, so callers see the same result for a partial scan as for a full one.
            e.printStackTrace()
            true
        } finally {
            // Runs on every exit, including the early false return, where the cursor is null.
            cursor?.close()
        }
    }

    /**
     * Returns null for a size of zero or less, or for a path that is not an existing regular file
     * the package manager can parse; otherwise builds the item. For example, size 0 returns null
     * at once without touching the file.
     */
    private fun createItem(title: String,size: Long,path: String): MediaItem? {
        if (size <= 0) {
            Log.d(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 82),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 234)
            )
            return null
        }

        val app = AppComponentHolder.baseAppComponent.context()

        val it: File? = StorageUtils.toFile(path)
        // 只有存在的普通文件才解析安装包信息
        val packageInfo = if (it != null && it.exists() && it.isFile) {
            try {
                app.packageManager?.getPackageArchiveInfo(path, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        // Both a failed parse and a caught exception arrive here as null and drop the row.
        if (packageInfo == null) {
            Log.d(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 202),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 134)
            )
            return null
        }
        // The label is 'v', the versionName and a space, then one of two suffixes picked by
        // install state; versionName "1.2" gives "v1.2 " before the suffix, and a null versionName
        // appends the text null.
        val versionBuilder = StringBuilder()
            .append('v')
            .append(packageInfo.versionName)
            .append(' ')
        // 检查该包名的应用是否已安装且启用
        var installed = false
        try {
            // True only when a package with this name is installed and enabled; a failed lookup,
            // such as for a package that is not installed, leaves it false.
            installed = app.packageManager.getApplicationInfo(packageInfo.packageName, 0).enabled
        } catch (e: Exception) {
        }
        val version = versionBuilder
            .append(
                if (installed) o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 129)
                else o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 177)
            )
            .toString()
        val item =

            ArrayList<MediaTrack>()

        // Exactly one track, whose duration field holds the byte size and whose path is the file,
        // so delete removes this archive.
        item.add(
            MediaTrack(
                name = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 35),
                title = version,
                duration = size,
                path = path
            )
        )

        var icon: Drawable? = null
        // A null applicationInfo or a NameNotFoundException leaves the item without an icon.
        try {
            val packageManager: PackageManager = app.packageManager
            icon = packageInfo.applicationInfo?.loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // The size is stored both on the item and on its single track.
        return MediaItem(
            5,
            title,
            packageInfo.packageName,
            icon,
            size,
            tracks = item
        )
    }

    companion object {
        init {
            // 类加载时调用一次
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 96)
        }
    }
}
