/*
 * Builds one SearchParams from the current row of a caller's cursor, then runs a second MediaStore
 * query to fill in a count. readTrack reads three string columns from the given cursor into key,
 * label and extra. It then queries external images, using the key as the only selection argument.
 * The projection for that image query comes from imageProjection. The caller owns the source
 * cursor and must have moved it to a valid row first; only the image cursor is opened and closed
 * here.
 */
package app.cleanup.query

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.cleanup.model.SearchParams
import app.strings.build.text.TextAppender
import app.strings.decode.cipher.core.StringDecoder

class MediaStoreReader {

    /**
     * Builds a new four-column array on every call, so callers can't share or change one instance.
     */
    fun imageProjection(): Array<String> =
        ArrayList<String>().apply {
            add(StringDecoder.decode(byteArrayOf(), 4))
            add(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 223))
            add(StringDecoder.decode(byteArrayOf(), 190))
            add(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 226))
        }.toTypedArray()

    fun readTrack(context: Context, cursor: Cursor): SearchParams {
        val searchParams = SearchParams()
        // The value read here is kept as the key and is also bound to the single placeholder in
        // the image selection below.
        val id = cursor.getString(cursor.getColumnIndex(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186)))
        searchParams.key = id
        searchParams.label = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 244)))
        // The selection is assembled from text pieces and is expected to contain exactly one
        // placeholder, matching the one-element arguments array.
        val selection = TextAppender.finish(byteArrayOf(-44, -21), 233,
                TextAppender.start(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 140)))
        searchParams.extra = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 165)))
        // Count the images that match the key read above
        context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imageProjection(),
                selection,
                arrayOf(id),
                null
        )?.use {
            // If the query returns null, this block is skipped and priority keeps whatever
            // SearchParams starts with.
            searchParams.priority = it.count
            if (!it.isClosed) {
                it.close()
            }
        }
        return searchParams
    }
}
