/*
 * Collects files from a storage location into one MediaItem for a JunkScanner. query picks the
 * source by SDK level: from R onward getSafFiles reads a stored tree URI, keeps the top-level
 * directory whose document ID matches, and passes it to scanDocumentTree, which searches deeper
 * for a second matching directory and reports its files through a consumer; earlier levels list a
 * directory under external storage with java.io.File. Each DownloadRecord then becomes a
 * MediaTrack, and the item reaches the consumer only when collection finished without an
 * exception.
 */
package app.cache.clean

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.framework.core.component.AppComponentHolder
import app.data.source.JunkScanner
import app.download.model.DownloadRecord
import app.download.model.MediaItem
import app.download.model.MediaKey
import app.download.model.MediaTrack
import app.fragment.util.StorageUtils
import app.text.builder.TextAppender
import app.text.codec.TextDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import lib.strings.StringDecoder

class SafFileLoader : JunkScanner() {

    // Walks a document tree; files of the matching directory go to the consumer, other directories are searched recursively.
    fun scanDocumentTree(
        treeUri: Uri,
        consumer: Consumer<DownloadRecord>,
    ) {
        // The non-null assertion throws when no tree can be built; when reached through query,
        // that exception is caught and query returns false.
        val tree = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application, treeUri)!!
        for (file in tree.listFiles()) {
            if (file.isDirectory) {
                // Only a directory whose document ID equals this concatenation is listed; files
                // lying beside it at this level are never reported.
                if (DocumentsContract.getDocumentId(file.uri) ==
                    StringDecoder.decode(byteArrayOf(), 200) + StringDecoder.decode(byteArrayOf(), 48)
                ) {
                    val treeFile = DocumentFile.fromTreeUri(
                        AppComponentHolder.baseAppComponent.application,
                        file.uri,
                    )!!
                    for (firstFile in treeFile.listFiles()) {
                        // Only files directly inside the matched directory are reported; its
                        // subdirectories are neither reported nor searched.
                        if (firstFile.isFile) {
                            // The type is the text after the last separator; with no separator
                            // lastIndexOf gives -1, so -1 + 1 = 0 and the whole name is kept, and
                            // a null name gives "".
                            val type = firstFile.name?.let { name ->
                                name.substring(
                                    name.lastIndexOf(
                                        StringDecoder.decode(byteArrayOf(), 121),
                                    ) + 1,
                                )
                            } ?: ""
                            // Although the type tolerates a null name, the name!! below throws on
                            // one.
                            consumer.accept(
                                DownloadRecord(
                                    firstFile.lastModified(),
                                    "",
                                    firstFile.length(),
                                    type,
                                    firstFile.name!!,
                                    firstFile.uri,
                                ),
                            )
                        }
                    }
                } else {
                    // Every non-matching directory is searched, so the recursion goes as deep as
                    // the tree does.
                    scanDocumentTree(file.uri, consumer)
                }
            }
        }
    }

    override fun query(consumer: Consumer<MediaItem>): Boolean {
        val item = MediaItem(
            4,
            StringDecoder.decode(byteArrayOf(), 18),
            TextDecoder.decode(byteArrayOf(), 161),
            null,
            key = MediaKey(
                TextDecoder.decode(byteArrayOf(), 180),
                StringDecoder.decode(byteArrayOf(), 33),
            ),
        )
        // Any exception while collecting makes query return false without calling the consumer.
        try {
            val files = ArrayList<DownloadRecord>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                files.addAll(getSafFiles())
            } else {
                // A null result means the directory is missing; the item is then still delivered,
                // with an empty track list.
                val localFiles = getLocalFiles()
                if (localFiles != null) {
                    files.addAll(localFiles)
                }
            }
            val medias = ArrayList<MediaTrack>()
            var sum = 0L
            // Each record becomes one track with width fixed at 0 and duration at 100.
            for (audioFile in files) {
                medias.add(
                    MediaTrack(
                        title = audioFile.path,
                        album = audioFile.name,
                        name = audioFile.id.toString(),
                        width = 0,
                        duration = 100,
                        modified = audioFile.lastModified,
                        path = audioFile.url,
                    ),
                )
                // The item's duration is the sum of all lastModified values, e.g. records with
                // 1000 and 2000 give 3000.
                sum += audioFile.lastModified
            }
            item.duration = sum
            item.tracks = medias
        } catch (e: Exception) {
            return false
        }
        // This call sits outside the try, so an exception thrown by the consumer propagates to the
        // caller.
        consumer.accept(item)
        return true
    }

    override fun delete(item: MediaItem): Boolean = true

    // Reads the stored tree URI and scans the matching top-level directory of that tree.
    fun getSafFiles(): MutableList<DownloadRecord> {
        val files = ArrayList<DownloadRecord>()
        val sp = AppComponentHolder.baseAppComponent.application.getSharedPreferences(
            TextDecoder.decode(byteArrayOf(), 104),
            Context.MODE_PRIVATE,
        )

        // An absent key makes getString return "", and that string is parsed as the URI.
        val uri = Uri.parse(sp.getString(TextDecoder.decode(byteArrayOf(), 29), ""))

        val mContext = AppComponentHolder.baseAppComponent.application
        val outDocDF = DocumentFile.fromTreeUri(mContext, uri)!!
        val docUri = outDocDF.uri

        if (null != docUri) {
            // The tree is built again from the same URI, and only its top-level children are
            // checked.
            for (dirDocFile in DocumentFile.fromTreeUri(
                AppComponentHolder.baseAppComponent.application,
                docUri,
            )!!.listFiles()) {
                if (dirDocFile.isDirectory) {
                    val documentId = DocumentsContract.getDocumentId(dirDocFile.uri)
                    val necessaryFileId = StringDecoder.decode(byteArrayOf(), 200) + TextDecoder.decode(
                        byteArrayOf(),
                        202,
                    )
                    if (documentId == necessaryFileId) {
                        // Records are appended to the local list in the order listFiles returns
                        // them.
                        scanDocumentTree(dirDocFile.uri, Consumer { record -> files.add(record) })
                    }
                }
            }
        }
        return files
    }

    // Lists the files directly under the storage directory; null when the directory does not exist.
    fun getLocalFiles(): MutableList<DownloadRecord>? {
        val files = ArrayList<DownloadRecord>()
        val path = TextAppender.buildString(
            byteArrayOf(),
            139,
            TextAppender.newBuilder(StorageUtils.getExternalStoragePath()),
        )
        val pathFile = File(path)
        if (!pathFile.exists()) {
            return null
        } else {
            // File.listFiles returns null when the path is not a directory or cannot be read, and
            // that case counts as empty.
            for (fl in pathFile.listFiles() ?: emptyArray()) {
                val type = fl.name.substring(fl.name.lastIndexOf(TextDecoder.decode(byteArrayOf(), 101)) + 1)
                // Every entry is added, directories included, with a full path built from the
                // directory path and the entry name.
                files.add(DownloadRecord(fl.lastModified(), TextAppender.withSeparator(path, '/').append(fl.name).toString(), fl.length(), type, fl.name))
            }
        }
        return files
    }
}
