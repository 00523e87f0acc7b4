/*
 * Reads tracks from the device's content provider in two queries. queryMedia uses the
 * ImageMediaStore in queryBuilder and keeps rows that are not both remote and streaming.
 * queryMediaItems uses the VideoStore in imageQueryBuilder and keeps rows that are remote or
 * streaming. Both take an optional bucket key, build a selection and sort order, and turn each
 * cursor row into a Track. Each keeps only items with a positive duration. An exception during a
 * query is logged, and the items collected so far are returned. A shared instance is built lazily
 * in the companion.
 */
package app.cleanup.ui

import android.content.Context
import android.util.Log
import app.cleanup.model.Track
import app.cleanup.query.ImageMediaStore
import app.cleanup.query.MediaStoreReader
import app.cleanup.query.VideoLookup
import app.cleanup.query.VideoStore

class MediaLoader {
    var queryBuilder = ImageMediaStore()
    var imageQueryBuilder = VideoStore()
    var rowConfig = MediaStoreReader()
    var queryConfig = VideoLookup()

    fun queryMedia(context: Context, filterKey: String, page: Int, pageSize: Int): List<Track> {
        val builder = queryBuilder
        val media = ArrayList<Track>()
        val imageUri = builder.getImageUri()
        val projection = builder.getProjection()

        // Int.MIN_VALUE as filter key means no bucket filter
        val filtered = filterKey != Int.MIN_VALUE.toString()
        var selection: String? = null
        val selectionArgs: Array<String>?
        if (filtered) {
            selection = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 142)
            selectionArgs = arrayOf(filterKey)
        } else {
            selectionArgs = null
        }
        val sortOrder = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 201)

        try {
            val cursor = context.applicationContext.contentResolver.query(imageUri, projection, selection, selectionArgs, sortOrder)
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val image = builder.createImageFromCursor(context, cursor)
                    // For example, a local track with durationMs 0 is dropped, and a track that is
                    // both remote and streaming is dropped whatever its duration.
                    if (image != null && (!image.isRemote() || !image.isStreaming()) && image.durationMs > 0L) {
                        media.add(image)
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            Log.d(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 4),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 85) + e.message
            )
        }

        return media
    }

    fun queryMediaItems(context: Context, filterKey: String, page: Int, pageSize: Int): List<Track> {
        val store = imageQueryBuilder
        val media = ArrayList<Track>()

        val applicationContext = context.applicationContext
        val contentResolver = applicationContext.contentResolver
        val selection: String?
        val selectionArgs: Array<String>?
        if (filterKey != Int.MIN_VALUE.toString()) {
            selection = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 226)
            selectionArgs = arrayOf(filterKey)
        } else {
            selection = null
            selectionArgs = null
        }

        val columns = ArrayList<String>()
        columns.add(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 104))
        columns.add(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 72))
        columns.add(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 11))
        columns.add(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 22))
        columns.add(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 201))
        columns.add(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 126))
        columns.add(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 236))
        columns.add(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 66))
        columns.add(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 120))
        val projection = columns.toTypedArray()

        val sortOrder = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 149)
        val videoUri = store.getContentUri()

        try {
            // A null cursor returns the still-empty list at once.
            val cursor = contentResolver.query(videoUri, projection, selection, selectionArgs, sortOrder) ?: return media
            cursor.use {
                it.moveToFirst()
                do {
                    val item = store.readItem(context, it)
                    // This is the reverse of queryMedia's filter: an item passes when it is remote
                    // or streaming and its duration is above zero.
                    if ((item.isRemote() || item.isStreaming()) && item.durationMs > 0L) {
                        media.add(item)
                    }
                } while (it.moveToNext())
                if (!it.isClosed) {
                    it.close()
                }
            }
        } catch (e: Exception) {
            // Any exception, including one thrown by readItem, ends the loop, and the items added
            // before it are still returned.
            Log.d(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 19),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 83) + e.message
            )
        }

        return media
    }

    companion object {
        /**
         * The instance is created on first access, and the NONE mode adds no locking around that
         * creation.
         */
        val instance: MediaLoader by lazy(LazyThreadSafetyMode.NONE) {
            MediaLoader()
        }

        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 43)
        }
    }
}
