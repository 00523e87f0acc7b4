package app.cache.clean

import OooooO0.o0oo0o0.oO00ooOO_2
import OooooO0.o0oo0o0.ooO00oO_2
import OooooO0.ooOO00oO.ooOOoOo0_2
import app.cleanup.model.Track
import app.data.source.JunkScanner
import app.download.model.DownloadRecord
import app.download.model.MediaItem
import app.download.model.MediaKey
import app.download.model.MediaTrack
import app.fragment.util.StorageUtils
import common.strings.StringDecoder
import common.text.TextAppender
import o0oo0o0.o0000.o0000.o0Oo0.o000Oo00_2
import strings.codec.ByteStringDecoder
import java.io.File
import kotlin.random.Random

class CacheFileCollector : JunkScanner() {
    override fun collectFiles(callback: o000Oo00_2<MediaItem>): Boolean {
        val mediaItem = MediaItem(
            3, ByteStringDecoder.decode(byteArrayOf(), 184), ByteStringDecoder.decode(byteArrayOf(), 63), null, 0L, MediaKey(
                StringDecoder.decode(byteArrayOf(), 112), StringDecoder.decode(byteArrayOf(), 125)
            )
        )
        val records = ArrayList<DownloadRecord>()

        val file = File(TextAppender.appendDecoded(byteArrayOf(), 98, TextAppender.builderOf(StorageUtils.rootPath())))
        // Only files one level below each subdirectory of the root are collected
        if (file.exists() && file.isDirectory) {
            val subDirs = file.listFiles()
            if (subDirs != null) {
                for (subDir in subDirs) {
                    if (subDir.isDirectory) {
                        val nestedFiles = subDir.listFiles()
                        if (nestedFiles != null) {
                            for (nestedFile in nestedFiles) {
                                if (nestedFile.isFile) {
                                    val name = nestedFile.name
                                    if (ooOOoOo0_2.o00o0oo(name, ByteStringDecoder.decode(byteArrayOf(), 239), false, 2)) {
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
            downloadRecords.add(
                MediaTrack(
                    null,
                    0,
                    3,
                    StringDecoder.decode(byteArrayOf(), 92),
                    StringDecoder.decode(byteArrayOf(), 112),
                    record.id,
                    record.lastModified,
                    record.url,
                    Track(
                        oO00ooOO_2.o000Oo00(ooO00oO_2(1L, Long.MAX_VALUE), Random.Default),
                        null,
                        record.url,
                        null,
                        ByteStringDecoder.decode(byteArrayOf(), 149)
                    )
                )
            )
            totalSize += record.lastModified
        }
        mediaItem.`duration` = totalSize
        mediaItem.tracks = downloadRecords
        callback.accept(mediaItem)
        return true
    }

    override fun validate(mediaItem: MediaItem): Boolean {
        return true
    }
}
