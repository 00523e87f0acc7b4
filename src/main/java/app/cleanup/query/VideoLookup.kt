/*
 * Builds a SearchParams from the cursor's current row, then counts how many rows in the external
 * video collection match that row's key. The column names, the selection text and the token are
 * all produced at runtime by decoder calls. findVideo copies row values into the params, builds
 * the selection through SpanUtils, and queries MediaStore with projection() and the key as the
 * only selection argument. The number of rows that query returns becomes the priority.
 */
package app.cleanup.query

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.cleanup.model.SearchParams
import app.core.text.codec.strings.StringDecoder
import app.core.util.text.SpanUtils
import shared.strings.TextDecoder

class VideoLookup {

    fun projection(): Array<String> {
        return arrayOf(
                StringDecoder.decode(byteArrayOf(), 100),
                StringDecoder.decode(byteArrayOf(), 61),
                TextDecoder.decode(byteArrayOf(), 136)
        )
    }

    fun findVideo(context: Context, cursor: Cursor): SearchParams {
        val params = SearchParams()
        val key = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 64)))
        // This read passes the same decoder arguments as the key read above.
        val label = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 64)))
        val selectionStart = TextDecoder.decode(byteArrayOf(), 185)
        val extra = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 78)))

        params.key = key
        params.label = label
        params.extra = extra
        params.token = TextDecoder.decode(byteArrayOf(), 167)

        val provider = context.contentResolver
        val base = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = projection()
        val builder = SpanUtils.newBuilder(selectionStart)
        val selection = SpanUtils.appendDecoded(byteArrayOf(-108, -85), 169, builder)
        // The query result can be null, and then priority keeps SearchParams' default.
        val items = provider.query(base, projection, selection, arrayOf(key), null)
        items?.use {
            params.priority = it.count
            if (!it.isClosed) {
                it.close()
            }
        }
        return params
    }

}
