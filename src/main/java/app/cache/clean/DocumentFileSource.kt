/*
 * Gathers files from one storage folder into a single MediaItem for the junk scanner. query picks
 * a source by Android version: listSavedDocuments opens a tree URI kept in shared preferences and
 * searches it with walkDocuments, while listLocalFiles lists a folder on external storage
 * directly. Both yield DownloadRecords. query sums their byte lengths into the item's duration and
 * copies each record into a MediaTrack. delete removes nothing.
 */
package app.cache.clean

import android.content.Context.MODE_PRIVATE
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.data.source.JunkScanner
import app.fragment.util.StorageUtils
import app.download.model.DownloadRecord
import app.download.model.MediaItem
import app.download.model.MediaKey
import app.download.model.MediaTrack
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.ArrayList
import o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOoO0O
import o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000
import oO00ooOO.oo00o0o0.o0000.ooOoO0oo

class DocumentFileSource : JunkScanner() {

    // Descends through the folder tree until the matching folder is found, then reports its files.
    fun walkDocuments(uri: Uri, callback: Consumer<DownloadRecord>) {

        // The !! throws if the tree cannot be opened. When this runs from query, that exception is
        // caught and query returns false.
        DocumentFile.fromTreeUri(baseAppComponent.application(), uri)!!.listFiles().forEach { file ->
            if (file.isDirectory) {
                // Only a directory whose document ID equals the two joined strings has its direct
                // files reported, and its subfolders are not entered. Every other directory is
                // searched recursively, so files lying outside a matching folder are never
                // reported.
                if (DocumentsContract.getDocumentId(file.uri) == "${ooOoO0oo(byteArrayOf(), 78)}${ooOoO0oo(byteArrayOf(), 183)}") {
                    val files = DocumentFile.fromTreeUri(baseAppComponent.application(), file.uri)!!.listFiles()
                    files.forEach { openDownloadedFile ->
                        if (openDownloadedFile.isFile) {
                            // The extension is the text after the first occurrence of the
                            // separator string. If the separator is absent, indexOf gives -1, so
                            // the whole name is kept.
                            val fileExt = openDownloadedFile
                                .name?.substring(openDownloadedFile.name!!.indexOf(ooOoO0oo(byteArrayOf(), 54)) + 1) ?: ""

                            // Fields are filled crosswise: id holds the modification time,
                            // lastModified holds the byte length and url holds the extension.
                            // query relies on lastModified being the size. path stays empty, so
                            // the file is reached only through uri.
                            val downloadRecord = DownloadRecord(
                                id = openDownloadedFile.lastModified(),
                                path = "",
                                lastModified = openDownloadedFile.length(),
                                url = fileExt,
                                name = openDownloadedFile.name!!,
                                uri = openDownloadedFile.uri
                            )
                            callback.accept(downloadRecord)
                        }
                    }
                } else {
                    walkDocuments(file.uri, callback)
                }
            }
        }
    }

    override fun query(callback: Consumer<MediaItem>): Boolean {
        val mediaItem = MediaItem(
            4,
            ooOoO0oo(byteArrayOf(), 21),
            ooOoO0oo(byteArrayOf(), 224),
            null,
            key = MediaKey(o0000(byteArrayOf(), 159), o0000(byteArrayOf(), 232))
        )
        try {
            val downloadRecords = ArrayList<DownloadRecord>()
            // From Android R onward, files are read through the saved document tree. Older
            // versions read the file system path directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {


                val newItemList = listSavedDocuments()
                downloadRecords.addAll(newItemList)

            } else {
                // listLocalFiles returns null when its folder does not exist, which is treated
                // here as no records.
                downloadRecords.addAll(listLocalFiles() ?: emptyList())
            }

            val childList = ArrayList<MediaTrack>()
            var sumSize: Long = 0

            // Records of 1,000 and 2,500 bytes give sumSize 3,500, which becomes the item's
            // duration.
            downloadRecords.forEach { downloadRecord ->
                sumSize += downloadRecord.lastModified

                // The timestamp goes into duration, the length into modified, the extension into
                // album and the document URI into artwork.
                val assetFile = MediaTrack(
                    width = 0,
                    count = 100,
                    path = downloadRecord.path,
                    duration = downloadRecord.id,
                    name = downloadRecord.name,
                    modified = downloadRecord.lastModified,
                    album = downloadRecord.url,
                    artwork = downloadRecord.uri
                )
                childList.add(assetFile)
            }
            mediaItem.duration = sumSize
            mediaItem.tracks = childList
        } catch (e: Exception) {
            // Any failure, including a null hit by a !! in either source, returns false before the
            // callback runs. Callers therefore get either a complete item or nothing.
            return false
        }
        callback.accept(mediaItem)
        return true
    }

    fun listSavedDocuments(): List<DownloadRecord> {
        val newItemList = ArrayList<DownloadRecord>()
        val saveDirUriSharedPreferences =
            baseAppComponent.application().getSharedPreferences(o0000(byteArrayOf(), 104), MODE_PRIVATE)
        val docUri =
            DocumentFile.fromTreeUri(
                baseAppComponent.application(),
                Uri.parse(
                    saveDirUriSharedPreferences.getString(
                        o0000(byteArrayOf(), 29),
                        ""
                    )
                )
            )

        // If fromTreeUri returned null, the !! throws before this null check is reached.
        val toUri = docUri!!.uri
        if (toUri != null) {
            DocumentFile.fromTreeUri(baseAppComponent.application(), toUri)!!
                .listFiles().forEach { file ->
                    if (file.isDirectory) {
                        // Only top-level directories with this second combined ID are handed to
                        // walkDocuments, which then looks inside them for the first ID.
                        if (DocumentsContract.getDocumentId(file.uri) == "${ooOoO0oo(byteArrayOf(), 78)}${
                                ooOoO0oo(byteArrayOf(), 29)
                            }"
                        ) {
                            walkDocuments(file.uri) { item -> newItemList.add(item) }
                        }
                    }
                }
        }
        return newItemList
    }

    /**
     * Returns null only when the folder is missing. If listFiles yields null, the result is an
     * empty list.
     */
    fun listLocalFiles(): List<DownloadRecord>? {
        val downloadRecords = ArrayList<DownloadRecord>()
        val externalMediaFolderPath =
            oOOoO0O(byteArrayOf(), 48, StringBuilder().append(StorageUtils.getExternalStoragePath()))

        val file = File(externalMediaFolderPath)
        if (!file.exists()) {
            return null
        }
        file.listFiles()?.let {
            it.forEach { localFile ->
                val fileExt = localFile.name
                    .substring(localFile.name
                        .indexOf(ooOoO0oo(byteArrayOf(), 187)) + 1)

                // Directories are included as well, since no isFile check is made. Unlike the
                // document path, path is filled and uri is not set.
                val item = DownloadRecord(
                    id = localFile.lastModified(),
                    path = "$externalMediaFolderPath/${localFile.name}",
                    lastModified = localFile.length(),
                    url = fileExt,
                    name = localFile.name
                )

                downloadRecords.add(item)
            }
        }

        return downloadRecords
    }

    /**
     * Reports success without removing anything.
     */
    override fun delete(item: MediaItem): Boolean {
        //Do nothing here.
        return true
    }
}
