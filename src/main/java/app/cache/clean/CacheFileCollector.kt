/*
 * Scans a directory under external storage two levels deep and reports the matching files as one
 * MediaItem through the callback. query first builds the item and then lists each subdirectory of
 * the root. Files whose names contain a decoded substring become DownloadRecord entries, and each
 * record is then mapped to a MediaTrack. The item's duration and tracks are filled last, and the
 * callback gets the item once.
 */
package app.cache.clean

import app.cleanup.model.Track
import app.data.source.JunkScanner
import app.download.model.DownloadRecord
import app.download.model.MediaItem
import app.download.model.MediaKey
import app.download.model.MediaTrack
import app.fragment.util.StorageUtils
import common.strings.StringDecoder
import common.text.TextAppender
import io.reactivex.rxjava3.functions.Consumer
import strings.codec.ByteStringDecoder
import java.io.File
import kotlin.random.Random

/**
 * A JunkScanner whose query delivers exactly one MediaItem on the calling thread per call, even
 * when nothing matched.
 */
class CacheFileCollector : JunkScanner() {
    override fun query(callback: Consumer<MediaItem>): Boolean {
        // The item is created before scanning, and its duration and tracks are assigned only after
        // every record has been mapped.
        val mediaItem = MediaItem(
            3, ByteStringDecoder.decode(byteArrayOf(), 184), ByteStringDecoder.decode(byteArrayOf(), 63), null, 0L, MediaKey(
                StringDecoder.decode(byteArrayOf(), 112), StringDecoder.decode(byteArrayOf(), 125)
            )
        )
        val records = ArrayList<DownloadRecord>()

        // The root is the external storage path with a decoded suffix appended.
        val file = File(TextAppender.appendDecoded(byteArrayOf(), 98, TextAppender.builderOf(StorageUtils.getExternalStoragePath())))
        // Only files one level below each subdirectory of the root are collected
        if (file.exists() && file.isDirectory) {
            // listFiles returns null on an I/O error or when access is denied, so such a root
            // yields no records instead of failing.
            val subDirs = file.listFiles()
            if (subDirs != null) {
                for (subDir in subDirs) {
                    if (subDir.isDirectory) {
                        // Unreadable subdirectories are skipped in the same way, and deeper levels
                        // are never visited.
                        val nestedFiles = subDir.listFiles()
                        if (nestedFiles != null) {
                            for (nestedFile in nestedFiles) {
                                if (nestedFile.isFile) {
                                    val name = nestedFile.name
                                    // A case-sensitive substring test on the bare file name
                                    // (ignoreCase = false).
                                    if (name.contains(ByteStringDecoder.decode(byteArrayOf(), 239), false)) {
                                        // The constructor arguments are the file's lastModified,
                                        // absolutePath and length, in that order.
                                        records.add(
                                            DownloadRecord(
                                                nestedFile.lastModified(),
                                                nestedFile.absolutePath,
                                                nestedFile.length()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val downloadRecords = ArrayList<MediaTrack>()
        var totalSize = 0L
        for (record in records) {
            // Each track gets a random id in 1..Long.MAX_VALUE, so ids are never 0 and change on
            // every query.
            downloadRecords.add(
                MediaTrack(
                    "",
                    0,
                    3,
                    StringDecoder.decode(byteArrayOf(), 92),
                    StringDecoder.decode(byteArrayOf(), 112),
                    record.id,
                    record.lastModified,
                    record.url,
                    Track(
                        LongRange(1L, Long.MAX_VALUE).random(Random.Default),
                        null,
                        record.url,
                        null,
                        ByteStringDecoder.decode(byteArrayOf(), 149)
                    )
                )
            )
            // Adds each record's lastModified value, so with no matches the total stays 0.
            totalSize += record.lastModified
        }
        mediaItem.`duration` = totalSize
        mediaItem.tracks = downloadRecords
        // Called once per query, after which query always reports true.
        callback.accept(mediaItem)
        return true
    }

    override fun delete(mediaItem: MediaItem): Boolean {
        return true
    }
}
