/*
 * Loads images from the device media store, drops unusable rows, groups the rest into folders and
 * publishes the folder list through the folders event. queryImages reads the cursor on the IO
 * dispatcher, then builds the folders on the caller's context, posts them and returns the flat
 * list. Both the first folder's contents and the returned list pass through insertAdSlots, so they
 * carry the same ad placeholders. An observer stored in contentObserver is unregistered when the
 * view model is cleared.
 */
package app.changebg.compress

import StringTables.codec.StringCodec
import core.event.GoldEvent
import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.background.model.GalleryItem
import app.background.model.ImageFolder
import app.common.ext.lang.collection.ListUtils
import app.common.util.text.codec.StringDecoder
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.support.log.file.core.output.FileLogger as Logger
import app.ui.base4.BaseViewModel
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext

class GalleryViewModel : BaseViewModel() {

    val images = GoldEvent<List<GalleryItem>>()
    val folders = GoldEvent<List<ImageFolder>>()

    /**
     * Whoever registers an observer with the content resolver should store it here so that
     * onCleared can unregister it.
     */
    var contentObserver : ContentObserver? = null

    override fun onCleared() {
        contentObserver?.let {
            baseAppComponent.context().contentResolver.unregisterContentObserver(it)
        }
    }

    suspend fun queryImages(): List<GalleryItem> {
        val items = mutableListOf<GalleryItem>()
        // Only the cursor read runs on the IO thread. The folder grouping below runs after
        // withContext returns.
        withContext(Dispatchers.IO) {
            // Which columns to return
            val projection = arrayOf<String>()
            // Which rows to return
            val selection = StringDecoder.decode(byteArrayOf(), 22)
            // Selection arguments
            val selectionArgs = arrayOf(
                (TimeUnit.MILLISECONDS.toSeconds(
                    SimpleDateFormat(StringCodec.decode(byteArrayOf(), 55)).parse("")?.time?: 0L))
                    .toString(), StringCodec.decode(byteArrayOf(), 44))
            // Sort order
            val sortOrder = StringCodec.decode(byteArrayOf(), 236)

            // If the query returns null, the use block is skipped and items stays empty. Otherwise
            // use closes the cursor even if a row throws.
            baseAppComponent.context().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                // Cache column indices.
                val idColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 191))
                // getColumnIndexOrThrow throws IllegalArgumentException if the projection does not
                // include the column.
                val dateColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 41))
                val nameColumn = cursor.getColumnIndexOrThrow(StringCodec.decode(byteArrayOf(), 11))
                val contentUriColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 112))
                val sizeColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 129))

                while (cursor.moveToNext()) {

                    val id = cursor.getLong(idColumn)
                    val date = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn)))
                    val name = cursor.getString(nameColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )

                    //过滤
                    val sizeStr = cursor.getString(sizeColumn)
                    // Rows with no size or a size under 1000 are skipped. A size string that is
                    // not a number makes toLong throw and ends the whole query.
                    if (sizeStr.isNullOrEmpty() || sizeStr.toLong() < 1000) {
                        continue
                    }

                    // Despite the variable name, this column's value is used as a filesystem path
                    // and must exist on disk.
                    val filePath = cursor.getString(contentUriColumn)
                    if (filePath.isNullOrEmpty() || !File(filePath).exists()) {
                        continue
                    }
                    val item = GalleryItem().apply {
                        path = filePath
                    }
                    items.add(item)
                }
            }
        }

        // When no image survives filtering, folders is not posted and keeps its previous value.
        if (items.size > 0) {
            val folderList = mutableListOf<ImageFolder>()
            // The first folder holds every filtered item, with ad slots already placed.
            folderList.add(ImageFolder(StringCodec.decode(byteArrayOf(), 216), insertAdSlots(items)))
            for (item in items) {
                val uri = item.path
                var path = ""
                if (!uri.isNullOrEmpty()) {
                    val split = uri.split(File.separator)
                    if (split.size >= 2) {
                        // For "/a/b/c.jpg", splitting gives ["", "a", "b", "c.jpg"], so the folder
                        // name is "b".
                        path = ListUtils.getSafely(split, 2) as String
                    }
                }
                if (path.isNotEmpty()) {
                    // Folders are matched by name and appended the first time a name appears.
                    // Their lists are ArrayLists, so the cast to MutableList holds.
                    val folder = folderList.find { it.folderName == path } ?: ImageFolder(path, ArrayList()).also { folderList.add(it) }
                    (folder.images as MutableList<GalleryItem>).add(item)
                }
            }
            folders.post(folderList)
        }

        Logger.debug(StringCodec.decode(byteArrayOf(), 126) + items.size + StringCodec.decode(byteArrayOf(), 202))

        // This builds a new list with the same ad positions as the first folder's list.
        return insertAdSlots(items)
    }

    fun insertAdSlots(list : List<GalleryItem>) : List<GalleryItem>{
        if (list.isEmpty()) return list

        val size = list.size
        val adList = mutableListOf<GalleryItem>()
        for (i in 0 until size) {
            // An ad slot goes before every ninth picture
            if (i > 0 && i % 9 == 0) {
                adList.add(GalleryItem(xType = 2))
            }
            adList.add(list[i])
        }
        return adList
    }
}
