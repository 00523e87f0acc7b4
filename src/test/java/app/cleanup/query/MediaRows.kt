package app.cleanup.query

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.Robolectric

/**
 * The tests' media store: keeps the rows inserted under each media URI and hands all their columns back
 * (the code's column names and selections are hidden strings, so nothing is filtered).
 */
class MediaRows : ContentProvider() {
    private val rows = HashMap<String, MutableList<ContentValues>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val list = rows.getOrPut(uri.path!!) { ArrayList() }
        list.add(ContentValues(values))
        return ContentUris.withAppendedId(uri, list.size.toLong())
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val list = rows[uri.path].orEmpty()
        val columns = list.flatMap { it.keySet() }.distinct()
        return MatrixCursor(columns.toTypedArray()).apply { list.forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null

    companion object {
        fun install(): MediaRows = Robolectric.setupContentProvider(MediaRows::class.java, "media")
    }
}
