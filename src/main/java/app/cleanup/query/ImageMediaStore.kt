/*
 * Reads image rows from the platform MediaStore into Track objects and registers copied files with
 * it. queryImages builds a query from getImageUri and getProjection, walks the cursor and hands
 * each row to createImageFromCursor, which returns null for rows it rejects; queryImages then
 * applies its own filters. insertImageFile copies a file into the FileUtils2 media directory,
 * inserts a ContentValues row at the same Uri and asks MediaScannerConnection to scan the copy. No
 * state is kept between calls apart from the companion's one-time decoder call.
 */
package app.cleanup.query

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.common.security.cipher.text.StringCipher
import app.common.text.TextAppender.SpanUtils
import app.cleanup.model.Track
import app.fragment.util.FileUtils2
import java.io.File
import strings.StringTables.StringDecoder

/**
 * Suppresses the lint check for unclosed resources such as cursors; the cursor in queryImages is
 * closed by use.
 */
@SuppressLint("Recycle")
class ImageMediaStore {
    /**
     * Returns an empty list instead of throwing when no cursor comes back. Any exception is only
     * logged, so rows collected before a failure are still returned.
     */
    fun queryImages(context: Context, folder: String, offset: Int, limit: Int): MutableList<Track> {
        val imgs: MutableList<Track> = ArrayList()
        val contentResolver = context.contentResolver
        // The selection takes exactly one bound argument, the folder from selectionArgs.
        val selection = StringDecoder.decode(byteArrayOf(), 80)
        val selectionArgs = arrayOf(folder)

        val torder = StringDecoder.decode(byteArrayOf(), 247)
        val projection = getProjection()

        val imgUri = getImageUri()
        try {
            val cursor =
                contentResolver.query(imgUri, projection, selection, selectionArgs, torder)
            if (cursor == null) return imgs


            cursor.use { cursor ->
                cursor.moveToFirst()
                do {
                    // In a Kotlin do-while, continue jumps to the moveToNext condition, so a
                    // rejected row still advances the cursor instead of being read again.
                    val image: Track = createImageFromCursor(context, cursor) ?: continue
                    // A Track that is both remote and streaming is dropped. So is any Track whose
                    // durationMs is zero or negative.
                    if (image.isRemote() && image.isStreaming()) continue
                    if (image.durationMs <= 0) continue
                    imgs.add(image)
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            // Only the exception message is logged, without the stack trace.
            Log.d(StringDecoder.decode(byteArrayOf(), 148), StringDecoder.decode(byteArrayOf(), 48) + e.message)
        }
        return imgs
    }

    /**
     * Reads columns by name, so the order of the projection does not affect it. Returns null to
     * signal that the row should be skipped.
     */
    fun createImageFromCursor(context: Context, cursor: Cursor): Track? {
        val cid = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 83)))
        val filename = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 189)))
        // A null or empty filename, a negative cid, or a name that SpanUtils rejects ends the
        // method before the remaining columns are read. A cid of 0 passes.
        if (filename.isNullOrEmpty() || cid < 0 || !SpanUtils.isValidFileName(filename)) return null
        val id = cursor.getLong(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 190)))
        val albumName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 238)))
        val artistName = cursor.getString(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 136)))
        val title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 234)))
        val studio = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 49)))
        val duration = cursor.getLong(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 73)))
        val firstRequired = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 35)))
        val secondRequired = cursor.getLong(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 5)))
        // entries where either value is zero are skipped
        return if (firstRequired != 0L && secondRequired != 0L)
            // duration is multiplied by 1000 before it reaches Track, so a stored value of 12
            // becomes 12000.
            Track(id, albumName, filename, duration * 1000, studio, cid, artistName, title)
        else null
    }

    /**
     * Builds the twelve column names passed to query, in a fixed order.
     */
    fun getProjection(): Array<String> {
        val projection = mutableListOf<String>()
        projection.add(StringCipher.decode(byteArrayOf(), 196))
        projection.add(StringDecoder.decode(byteArrayOf(), 23))
        projection.add(StringCipher.decode(byteArrayOf(), 241))
        projection.add(StringDecoder.decode(byteArrayOf(), 52))
        projection.add(StringDecoder.decode(byteArrayOf(), 36))
        projection.add(StringDecoder.decode(byteArrayOf(), 1))
        projection.add(StringDecoder.decode(byteArrayOf(), 67))
        projection.add(StringCipher.decode(byteArrayOf(), 246))
        projection.add(StringDecoder.decode(byteArrayOf(), 110))
        projection.add(StringDecoder.decode(byteArrayOf(), 1))
        projection.add(StringDecoder.decode(byteArrayOf(), 224))
        projection.add(StringCipher.decode(byteArrayOf(), 192))
        return projection.toTypedArray<String>()
    }

    /**
     * Copies the file under its own name, then registers the copy. The copy must come first
     * because the size put into values is read from input.length() on the copied file.
     */
    fun insertImageFile(context: Context, file: String): Boolean {
        val resolver = context.contentResolver
        //build file name
        val fileName = FileUtils2.getMediaDirectory() + StringCipher.decode(byteArrayOf(), 73) +
                FileUtils2.getFileName(file)

        val input = File(fileName)
        //copy file to the target path
        FileUtils2.copyFile(file, input.absolutePath)

        // One timestamp is reused for all three time values so they match exactly.
        val now = System.currentTimeMillis()

        //add file entry to the media store
        val values = ContentValues()
        values.put(StringCipher.decode(byteArrayOf(), 110), input.name)
        values.put(StringCipher.decode(byteArrayOf(), 189), input.name)

        values.put(StringCipher.decode(byteArrayOf(), 92), StringDecoder.decode(byteArrayOf(), 76))
        values.put(StringDecoder.decode(byteArrayOf(), 112), now)
        values.put(StringDecoder.decode(byteArrayOf(), 171), now)
        values.put(StringCipher.decode(byteArrayOf(), 183), now)

        values.put(StringCipher.decode(byteArrayOf(), 20), 0)
        values.put(StringDecoder.decode(byteArrayOf(), 138), input.absolutePath)
        values.put(StringDecoder.decode(byteArrayOf(), 174), input.length())

        // Inserts at the same Uri that queryImages reads from.
        resolver.insert(getImageUri(), values)

        // The scan runs asynchronously and its callback does nothing, so the method returns before
        // scanning ends.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(input.path),
            arrayOf<String>()
        ) { _, _ -> }

        return true
    }

    /**
     * On API 29 and above the Uri is built from a decoded volume name. Below that, the fixed
     * external content Uri is used.
     */
    fun getImageUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(StringCipher.decode(byteArrayOf(), 124))
        else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * The init block runs once, when ImageMediaStore is first initialized and before any of its
     * methods run.
     */
    companion object {
        init {
            // preloads the string decoder
            StringDecoder.decode(byteArrayOf(), 72)
        }
    }
}
