/*
 * Copies a media file into a temp folder, deletes its MediaStore row, and records the copy in a
 * recycled-items table. Reading isSelected drives the whole sequence. It takes the Track from the
 * wrapper, resolves a folder with getTmpPath, copies with copyFile, and then calls
 * removeMediaItem, which reports a RemoveStatus through a lambda. On REMOVED, a RecycleRecord is
 * inserted before the outer callback fires. On REMOVED_BUT_INDEX, the original path is deleted
 * after the callback.
 */
package app.gallery.recycle.job

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.support.log.file.core.output.FileLogger
import app.core.context.AppGlobals
import app.cleanup.ui.data.model.Track as RecycleRecord
import app.cleanup.model.Track
import app.cleanup.query.ImageMediaStore
import app.cleanup.query.VideoStore
import app.selection.Selectable
import app.gallery.viewmodel.RecycledRepository
import app.strings.builder.util.SpanUtils
import app.strings.decode.core.impl.StringDecoder
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import com.vellafen.gallery.datebase.GalleryDataBase
import guard.strings.StringCipher
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max

/**
 * The wrapper must hold a Track for any work to happen. The callback is optional and receives the
 * status forwarded from each handled branch.
 */
class ImageRemover(
    private val params: Selectable.Wrapper, val context: Context,
    private val callback: ((RemoveStatus) -> Unit)?
) : Selectable {

    /**
     * Each read of this property repeats the copy and the delete as a side effect, all on the
     * caller's thread.
     */
    override val isSelected: Boolean get() {
        Log.d(StringDecoder.decode(byteArrayOf(), 153), StringDecoder.decode(byteArrayOf(), 80))
        var ret = true
        (params.value as? Track)?.let {
            it.artist?.run {
                val dstFolder = getTmpPath(AppGlobals.getContext())
                // Keeps the text after the last slash or backslash, so /a/b\c.jpg gives c.jpg.
                // With no separator, the max is -1 and substring(0) keeps the whole path.
                val name = substring(max(lastIndexOf('/'), lastIndexOf('\\')) + 1)
                // The destination joins the temp folder, a decoded string and the name. A
                // same-named earlier copy is overwritten, because FileOutputStream truncates.
                val dstFile = dstFolder.absolutePath + StringDecoder.decode(byteArrayOf(), 174) + name
                if (dstFile != null) {
                    Log.d(StringDecoder.decode(byteArrayOf(), 70), StringDecoder.decode(byteArrayOf(), 133) + dstFile)
                    val success = copyFile(it.artist!!, dstFile)
                    Log.d(StringDecoder.decode(byteArrayOf(), 187), StringCipher.decrypt(byteArrayOf(), 172) + success)
                    // The MediaStore row is removed only after a successful copy, so a failed copy
                    // leaves the original untouched.
                    if (success == true) {
                        // The lambda runs inside removeMediaItem's call. For REMOVED, the database
                        // row is written before the outer callback fires.
                        removeMediaItem(it) { code ->
                            when (code) {
                                RemoveStatus.REMOVED -> {
                                    // Remote is tested first, so a track that is both remote and
                                    // streaming gets the remote label. Tracks that are neither get
                                    // null.
                                    val type = if (it.isRemote()) {
                                        StringDecoder.decode(byteArrayOf(), 122)
                                    } else if (it.isStreaming()) {
                                        StringCipher.decrypt(byteArrayOf(), 96)
                                    } else {
                                        null
                                    }
                                    // rowId was already forced non-null in removeMediaItem to
                                    // build the URI, so the later !! cannot throw on this path.
                                    val db = GalleryDataBase.databaseLazy.value

                                    // The record holds the row id, the copied path, the duration,
                                    // the type label and the current time in milliseconds.
                                    RecycledRepository(db.getGalleryDao()).insert(
                                        RecycleRecord(
                                            it.rowId!!,
                                            dstFile,
                                            it.durationMs,
                                            type,
                                            System.currentTimeMillis()
                                        )
                                    )
                                    callback?.invoke(code)
                                }
                                // Only the status is forwarded. No record is written and the temp
                                // copy stays on disk.
                                RemoveStatus.REJECT_BY_PERMISSION -> callback?.invoke(code)
                                RemoveStatus.REMOVED_BUT_INDEX -> {
                                    // The callback fires before the file is removed, so a listener
                                    // may still find the original on disk.
                                    callback?.invoke(code)
                                    // The media entry is gone, so drop the original file as well
                                    it.artist?.let { it1 ->
                                        if (File(it1).isFile) try {
                                            File(it1).delete()
                                        } catch (e: Exception) {
                                            FileLogger.log("FileUtils deleteFile failed,file=$it1")
                                        }
                                        else try {
                                            File(it1).deleteRecursively()
                                        } catch (e: IOException) {
                                            FileLogger.log("FileUtils deleteFile-dir failed,file=$it1")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return ret
    }

    // Temp folder on external storage, falling back to the cache dir and then to a fixed path
    private fun getTmpPath(context: Context): File {
        var sdCardDir: File? = null
        // Storage counts as available only when its state equals a decoded constant. A
        // NullPointerException from the state query is caught, so this check cannot crash.
        val sdCardExist =
            StringDecoder.decode(byteArrayOf(), 196) == try {
                Environment.getExternalStorageState()
            } catch (e: NullPointerException) {
                ""
            }
        // Both the state check and a decoded permission must pass. Otherwise the method skips
        // straight to the cache dir.
        if (sdCardExist && (context.checkCallingOrSelfPermission(StringCipher.decrypt(byteArrayOf(), 106)) == PackageManager.PERMISSION_GRANTED)) {
            // The labelled block lets each return@sdCard yield null from this block only, so the
            // method falls through to the fallbacks instead of returning.
            sdCardDir = run sdCard@{
                val base = File(
                    File(Environment.getExternalStorageDirectory(), StringCipher.decrypt(byteArrayOf(), 202)),
                    StringDecoder.decode(byteArrayOf(), 32)
                )
                // The path is the external root, two decoded segments, the package name and
                // another decoded segment.
                val dir = File(File(base, context.packageName), StringDecoder.decode(byteArrayOf(), 83))
                if (!dir.exists()) {
                    if (!dir.mkdirs()) {
                        Log.d(StringDecoder.decode(byteArrayOf(), 238), StringDecoder.decode(byteArrayOf(), 48))
                        return@sdCard null
                    }
                    // A decoded marker file is created only when the folder is freshly made.
                    // Failure to create it is logged and ignored.
                    try {
                        File(dir, StringDecoder.decode(byteArrayOf(), 193)).createNewFile()
                    } catch (e: IOException) {
                        Log.d(StringCipher.decrypt(byteArrayOf(), 251), StringDecoder.decode(byteArrayOf(), 39))
                    }
                }
                // The leaf folder is created if missing. If mkdirs fails, the block yields null.
                val file = File(dir, StringCipher.decrypt(byteArrayOf(), 17))
                if (!file.exists() && !file.mkdirs()) {
                    Log.d(StringDecoder.decode(byteArrayOf(), 178), StringDecoder.decode(byteArrayOf(), 249))
                    return@sdCard null
                }
                file
            }
        }
        // The cache dir covers both a missing external folder and any mkdirs failure above.
        if (sdCardDir == null) {
            sdCardDir = context.cacheDir
        }
        if (sdCardDir == null) {
            // As a last resort, a path is built from a decoded prefix and the package name. It is
            // wrapped in a File without creating the directory.
            val dir = SpanUtils.appendDecoded(
                byteArrayOf(), 180,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 18)).append(context.packageName)
            )
            Log.d(
                StringCipher.decrypt(byteArrayOf(), 184),
                String.format(StringCipher.decrypt(byteArrayOf(), 207), dir)
            )
            sdCardDir = File(dir)
        }
        return sdCardDir
    }

    /**
     * Returns true only when the source is an existing, readable regular file and the whole copy
     * completed. Any exception is logged and yields false.
     */
    private fun copyFile(source: String, dstFile: String): Boolean {
        var success = false
        try {
            val f0 = File(source)
            if (f0.exists() && f0.isFile && f0.canRead()) {
                val oldFile = source
                val inStream = FileInputStream(oldFile)
                val fs = FileOutputStream(dstFile)
                var byteRead = 0
                // The copy moves through a 1024-byte buffer, so a 3000-byte file takes three reads
                // of 1024, 1024 and 952 bytes before -1.
                val buffer = ByteArray(1024)
                while (-1 != (inStream.read(buffer).also { byteRead = it })) {
                    // Writing only byteRead bytes keeps a short final read from writing stale
                    // buffer contents.
                    fs.write(buffer, 0, byteRead)
                }
                inStream.close()
                fs.flush()
                fs.close()
                success = true
            }
        } catch (e: Exception) {
            Log.d(StringCipher.decrypt(byteArrayOf(), 132), StringCipher.decrypt(byteArrayOf(), 22) + e.message)
        }
        return success
    }

    /**
     * Deletes from the image collection when isRemote is true, otherwise from the video
     * collection. A null or empty artist returns without calling onResult. A null rowId throws
     * from the !!.
     */
    fun removeMediaItem(track: Track, onResult: (RemoveStatus) -> Unit) {
        if (track.isRemote()) {
            val image = ImageMediaStore()
            val ctx: Context =
                context
            if (track.artist.isNullOrEmpty()) {
                return
            }
            val contentResolver = ctx.applicationContext.contentResolver
            val uri: Uri = ContentUris.withAppendedId(image.getImageUri(), track.rowId!!)
            try {
                contentResolver.delete(uri, null, null)
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 56),
                    StringCipher.decrypt(byteArrayOf(), 194) + track.artist
                )
            } catch (ex: Exception) {
                // On Q and later, a RecoverableSecurityException with an Activity context launches
                // the system consent prompt with request code 100 and the path in extras, then
                // reports REJECT_BY_PERMISSION. Any other exception reports nothing. In every case
                // the failure is logged and the method returns.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ex is RecoverableSecurityException && ctx is Activity) {
                    val bundle = Bundle().apply { putString(StringCipher.decrypt(byteArrayOf(), 108), track.artist) }
                    ctx.startIntentSenderForResult(
                        ex.userAction.actionIntent.intentSender,
                        100,
                        null,
                        0,
                        0,
                        0,
                        bundle
                    )
                    onResult(RemoveStatus.REJECT_BY_PERMISSION)
                }
                val tag = StringDecoder.decode(byteArrayOf(), 181)
                SpanUtils.appendAndLog(
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 136)),
                    track.artist,
                    tag
                )
                return
            }
            // Success means delete did not throw. The returned row count is not checked.
            onResult(RemoveStatus.REMOVED)
        } else {
            val video = VideoStore()
            val ctx: Context =
                context
            if (track.artist.isNullOrEmpty()) {
                return
            }
            val contentResolver = ctx.contentResolver
            val uri: Uri = ContentUris.withAppendedId(video.getContentUri(), track.rowId!!)
            try {
                contentResolver.delete(uri, null, null)
                Log.d(
                    StringCipher.decrypt(byteArrayOf(), 3),
                    StringDecoder.decode(byteArrayOf(), 233) + track.artist
                )
            } catch (ex: Exception) {
                // Unlike the image branch, an exception that is not a recoverable security
                // exception on Q+ reports REMOVED. A recoverable one without an Activity context
                // reports nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ex is RecoverableSecurityException) {
                    if (ctx is Activity) {
                        val action = ex.userAction.actionIntent
                        ctx.startIntentSenderForResult(
                            action.intentSender, 100, null, 0, 0, 0, null
                        )
                        onResult(RemoveStatus.REJECT_BY_PERMISSION)
                    }
                } else {
                    onResult(RemoveStatus.REMOVED)
                }
                // Both the decoded tag and the prefix are logged through SpanUtils before
                // returning, whichever status was reported.
                val tag = StringDecoder.decode(byteArrayOf(), 233)
                SpanUtils.appendAndLog(
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 221)),
                    track.artist,
                    tag
                )
                return
            }
            // Reached only when delete returned normally, mirroring the image branch.
            onResult(RemoveStatus.REMOVED)
        }
    }
}
