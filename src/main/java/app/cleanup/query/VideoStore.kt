/*
 * Copies a file into an output directory, adds the copy to the MediaStore video collection and
 * asks the media scanner to index it. getContentUri picks the collection by SDK level, and
 * saveVideo inserts into it. readItem maps a row from a video cursor into a Track. The class is
 * open, so subclasses may replace saveVideo and readItem.
 */
package app.cleanup.query

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.cleanup.model.Track
import app.core.text.codec.strings.StringDecoder
import app.fragment.util.FileUtils2
import java.io.File
import shared.strings.TextDecoder

open class VideoStore {

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 93)
        }

        /**
         * Log tag for the URI that saveVideo inserts.
         */
        val TAG = TextDecoder.decode(byteArrayOf(), 51)
    }

    /**
     * From Android 10 (Q) on, the volume name passed to getContentUri comes from a decoder call,
     * while older releases use the fixed external URI.
     */
    fun getContentUri(): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return MediaStore.Video.Media.getContentUri(StringDecoder.decode(byteArrayOf(), 156))
        } else {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }

    open fun saveVideo(context: Context, name: String): Boolean {
        val resolver = context.contentResolver
        // The destination is the output directory, then a decoded path segment, then the file name
        // FileUtils2 takes from the source path.
        val cache = File(FileUtils2.getOutputDir() + StringDecoder.decode(byteArrayOf(), 220) + FileUtils2.getFileName(name))
        val dest = cache.absolutePath
        // The copy happens before the values are built, so cache.length() measures the copied
        // file, and File.length gives 0 if the copy never landed.
        FileUtils2.copyFile(name, dest)
        // One timestamp is shared by the three date columns so they match.
        val now = System.currentTimeMillis()
        val values = ContentValues()
        values.put(TextDecoder.decode(byteArrayOf(), 255), cache.name)
        values.put(StringDecoder.decode(byteArrayOf(), 64), cache.name)
        values.put(StringDecoder.decode(byteArrayOf(), 17), TextDecoder.decode(byteArrayOf(), 235))
        values.put(TextDecoder.decode(byteArrayOf(), 211), now)
        values.put(StringDecoder.decode(byteArrayOf(), 83), now)
        values.put(TextDecoder.decode(byteArrayOf(), 147), now)
        values.put(StringDecoder.decode(byteArrayOf(), 197), cache.absolutePath)
        values.put(StringDecoder.decode(byteArrayOf(), 197), cache.length())
        // The returned URI is only logged and does not affect the true result.
        val uri = resolver.insert(getContentUri(), values)
        Log.d(TAG, TextDecoder.decode(byteArrayOf(), 249) + uri)
        // Scans the copied file's path with an empty MIME-type array and hands completion to the
        // shared listener.
        MediaScannerConnection.scanFile(context, arrayOf(cache.path), arrayOf<String>(), ScanCompletedListener)
        return true
    }

    /**
     * Reads only the cursor's current row, so the caller must position the cursor first. The
     * values go to Track in constructor order (id, data, title, duration, artist, dateAdded,
     * album, display), which is not the order they are read.
     */
    open fun readItem(context: Context, cursor: Cursor): Track {
        val id = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 235)))
        val data = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 186)))
        val title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 251)))
        val album = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 83)))
        val display = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 71)))
        val artist = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 106)))
        val duration = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 53)))
        val dateAdded = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 188)))
        return Track(id, data, title, duration, artist, dateAdded, album, display)
    }

    /**
     * One shared instance serves every scanFile call from saveVideo.
     */
    object ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
            // Nothing to do once the scan finishes.
        }

    }

}
