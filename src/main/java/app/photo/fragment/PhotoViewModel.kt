/*
 * Loads images from the external MediaStore collection on the IO dispatcher, and unregisters a
 * stored content observer when the view model is cleared. queryImages runs a cursor query and
 * builds one PhotoItem per remaining row. It skips rows whose size is missing or under 1000 bytes,
 * and rows whose path is empty or no longer exists on disk. imagesData can hold such a list. The
 * companion parses a day, month and year into epoch seconds.
 */
package app.photo.fragment

import android.app.Application
import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.download.cache.DownloadLogger
import app.photo.pager.PhotoItem
import base.core.common.mvvm.viewmodel.BaseViewModel
import base.core.util.log.Logger
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import text.cipher.TextDecoder
import text.codec.StringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class PhotoViewModel(application: Application) : BaseViewModel(application) {

    val imagesData = MutableLiveData<List<PhotoItem>>()

    /**
     * Code that registers an observer must store it here so that onCleared can unregister it; null
     * means there is nothing to unregister.
     */
    var observer: ContentObserver? = null

    override fun onCleared() {
        observer?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }

    // Collects MediaStore images of at least 1000 bytes whose file still exists.
    suspend fun queryImages(): List<PhotoItem> {
        // This list is filled inside the IO block and read only after withContext returns, so it
        // is complete before the final log and return.
        val images = mutableListOf<PhotoItem>()

        withContext(Dispatchers.IO) {
            val projection = arrayOf<String>()
            val collection =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            // query can return null; in that case the use block is skipped and the method returns
            // an empty list.
            getApplication<Application>().contentResolver.query(
                collection,
                projection,
                TextDecoder.decode(byteArrayOf(), 250),//selection
                arrayOf(),//selectionArgs
                StringDecoder.decode(byteArrayOf(), 28)
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(TextDecoder.decode(byteArrayOf(), 175))
                val dateColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 150))
                val nameColumn = cursor.getColumnIndexOrThrow(TextDecoder.decode(byteArrayOf(), 81))
                val dataColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 150))
                val sizeColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 163))

                Logger.log(StringDecoder.decode(byteArrayOf(), 235) + cursor.count + StringDecoder.decode(byteArrayOf(), 157))

                // Rows are read one by one until moveToNext returns false, and each row either
                // adds one item or is skipped.
                while (cursor.moveToNext()) {
                    // Here we'll use the column indexes that we found above.
                    val id = cursor.getLong(idColumn)
                    val dateC = cursor.getLong(dateColumn)
                    val name = cursor.getString(nameColumn)

                    val date = Date(TimeUnit.SECONDS.toMillis(dateC))

                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val pathToImage = cursor.getString(dataColumn)

                    val size = cursor.getString(sizeColumn)

                    DownloadLogger.getLogger()
                        .log(StringDecoder.decode(byteArrayOf(), 90) + size)
                    // The size is read as a string, and toLong throws on non-numeric text. For
                    // example, "999" is skipped and "1000" is kept.
                    if (size.isNullOrEmpty() || size.toLong() < 1000) {
                        continue
                    }

                    if (pathToImage.isNullOrEmpty()) {
                        continue
                    }

                    DownloadLogger.getLogger()
                        .log(TextDecoder.decode(byteArrayOf(), 178) + pathToImage)

                    // Drops rows whose file was deleted after MediaStore indexed it.
                    if (File(pathToImage).exists()) {
                        val item = PhotoItem(pathToImage)
                        images += item
                    }
                }
            }
        }

        Logger.log(TextDecoder.decode(byteArrayOf(), 49) + images.size + TextDecoder.decode(byteArrayOf(), 244))
        return images
    }

    companion object {
        @JvmStatic
        fun parseDateToSeconds(instance: PhotoViewModel, day: Int, month: Int, year: Int): Long {
            // Fields are joined with dots and no zero padding: day 5 and month 3 give "5.3."
            // followed by the year. A null parse result becomes 0, and the milliseconds are
            // divided by 1000 to get seconds.
            return TimeUnit.MILLISECONDS.toSeconds(
                SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 216))
                    .parse("$day.$month.$year")?.time ?: 0L)
        }
    }
}
