/*
 * Turns bitmaps into JPEG data, either as Base64 text in memory or as an image saved to shared
 * storage. The object keeps no state. encodeToBase64 compresses to JPEG at quality 100 and
 * Base64-encodes the bytes. saveToGallery2 builds a time-based name and a folder under external
 * storage, then switches to the IO dispatcher. Below Android Q it writes a file and sends a
 * broadcast; from Q on it writes through a MediaStore insert.
 */
package app.download.cache

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.platform.storage.AppInfoProvider
import app.runtime.outline.strings.StringConcat
import app.runtime.text.cipher.core.TextCipher
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import runtime.strings.StringCipher

object ImageUtils {

    /**
     * A null bitmap skips compress, so the stream stays empty and the result is the Base64 form of
     * zero bytes.
     */
    fun encodeToBase64(bitmap: Bitmap?): String {
        var base64 = ""
        ByteArrayOutputStream().use { baos ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.flush()
            val bytes = baos.toByteArray()
            // Base64.DEFAULT wraps long output with line breaks, so callers needing a single-line
            // string must strip them.
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
        }
        return base64
    }

    suspend fun saveToGallery2(context: Context, bitmap: Bitmap): Boolean {

        // The name embeds System.currentTimeMillis(), so two saves in the same millisecond produce
        // the same name.
        val picName = StringConcat.appendDecodedAndBuild(
            byteArrayOf(), 49,
            StringBuilder().append(StringCipher.decode(byteArrayOf(), 244)).append(System.currentTimeMillis())
        )

        // When not scoped, the folder is DCIM plus one of two subfolder names, tried in order; the
        // first that exists inside DCIM wins, else DIRECTORY_DCIM is reused as the subfolder name.
        val picPath: String = if (!AppInfoProvider.isScoped()) {
            Environment.DIRECTORY_DCIM + File.separator + run {
                val res = Environment.getExternalStorageDirectory()
                val xd = File(res.absolutePath, Environment.DIRECTORY_DCIM)
                if (xd.exists()) {
                    if (File(xd, StringCipher.decode(byteArrayOf(), 155)).exists()) {
                        TextCipher.decode(byteArrayOf(), 145)
                    } else if (File(xd, StringCipher.decode(byteArrayOf(), 44)).exists()) {
                        StringCipher.decode(byteArrayOf(), 90)
                    } else { Environment.DIRECTORY_DCIM }
                } else { Environment.DIRECTORY_DCIM }
            }
        } else {
            StringConcat.concatDecoded(
                byteArrayOf(), 232,
                StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
            )
        }

        // The directory and file are built before the version check, so both branches log the same
        // path, though only the pre-Q branch writes to it.
        val dir = File(Environment.getExternalStorageDirectory().absolutePath, picPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, picName)
        DownloadLogger.getLogger().log(TextCipher.decode(byteArrayOf(), 16) + file)

        var isSaveSuccess = false
        // Compression and disk or resolver writes are blocking, so they run here instead of on the
        // caller's thread; isSaveSuccess is read only after this block returns.
        withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                DownloadLogger.getLogger().log(TextCipher.decode(byteArrayOf(), 226) + file)
                FileOutputStream(file).use { outStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                }
                context.sendBroadcast(
                    Intent(StringCipher.decode(byteArrayOf(), 243), Uri.fromFile(file))
                )
                isSaveSuccess = true
            } else {
                val contentValues = ContentValues()
                contentValues.put(StringCipher.decode(byteArrayOf(), 166), StringCipher.decode(byteArrayOf(), 5))
                contentValues.put(StringCipher.decode(byteArrayOf(), 217), picName)
                contentValues.put(StringCipher.decode(byteArrayOf(), 136), TextCipher.decode(byteArrayOf(), 136))
                contentValues.put(TextCipher.decode(byteArrayOf(), 102), TextCipher.decode(byteArrayOf(), 211))
                contentValues.put(StringCipher.decode(byteArrayOf(), 45), StringCipher.decode(byteArrayOf(), 94))
                val insertUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // A failed insert returns false, but a null output stream (the !! below) or an IO
                // error throws out of this suspend function instead.
                if (insertUri == null) {
                    isSaveSuccess = false
                } else {
                    context.contentResolver.openOutputStream(insertUri)!!.use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                    isSaveSuccess = true
                }
            }
        }
        return isSaveSuccess
    }

}
