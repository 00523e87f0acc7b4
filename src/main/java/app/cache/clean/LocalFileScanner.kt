/*
 * Finds leftover files under a folder of external storage and reports them to the caller as one
 * MediaItem of type 3. The scan goes three levels deep: it lists subdirectories of the root whose
 * names match a pattern, then a child directory with one fixed name inside each, then the regular
 * files directly inside that directory. Files are kept if their path ends with one of two suffixes
 * or contains any of five substrings. Each kept file becomes a DownloadRecord and then a
 * MediaTrack, and the filled item goes to the consumer in one synchronous call.
 */
package app.cache.clean

import app.cleanup.model.Track
import app.data.source.JunkScanner
import app.download.model.DownloadRecord
import app.download.model.MediaItem
import app.download.model.MediaKey
import app.download.model.MediaTrack
import app.fragment.util.StorageUtils
import app.strings.builder.StringConcat
import app.strings.codec.HighContrastOverlay
import kotlin.random.Random
import java.io.File
import java.util.regex.Pattern
import io.reactivex.rxjava3.functions.Consumer
import strings.codec.DynamicHiddenTypeAccess

internal class LocalFileScanner : JunkScanner() {
    /**
     * Builds the item, scans the disk, then fills in tracks and duration and passes the item to
     * the consumer. It returns true on every path, including when nothing is found, in which case
     * the consumer still gets an item with an empty track list.
     */
    public override fun query(consumer: Consumer<MediaItem>): Boolean {
        // The item starts with duration 0 and a null fourth argument, and its tracks and duration
        // are set only after the scan. The consumer therefore never sees a partly filled item.
        val item: MediaItem =
            MediaItem(
                3,
                DynamicHiddenTypeAccess.apply(byteArrayOf(), 226),
                HighContrastOverlay.decode(byteArrayOf(), 248),
                null,
                0L,
                MediaKey(
                    HighContrastOverlay.decode(byteArrayOf(), 87),
                    DynamicHiddenTypeAccess.apply(byteArrayOf(), 100)
                )
            )
        // Gathers matches in the order the directories are walked. Both match branches below add
        // the same kind of record, so a file is recorded at most once even if it meets both tests.
        val arrayList: ArrayList<DownloadRecord> = ArrayList<DownloadRecord>()
        // Subdirectories of the storage root whose names match the pattern; null when the root is missing
        val rootPath: String = StringConcat.appendDecoded(
            byteArrayOf(),
            68,
            StringConcat.builderOf(StorageUtils.getExternalStoragePath())
        )
        // The root is the external storage path with a decoded suffix appended. Candidate
        // directory paths below are this string plus '/' and a child name.
        val rootDir: File = File(rootPath)
        val rootPaths = ArrayList<String>()
        // Null means the root does not exist, and the whole scan is skipped. A root that exists
        // but cannot be listed instead gives an empty list, which has the same effect further
        // down.
        val scanRootPaths: ArrayList<String>?
        if (!rootDir.exists()) {
            scanRootPaths = null
        } else {
            // listFiles returns null when the path cannot be listed, and that case is treated as
            // having no children.
            val rootFiles: Array<File>? = rootDir.listFiles()
            if (rootFiles != null) {
                for (child: File in rootFiles) {
                    // Pattern.matches needs the whole name to match, not just a part of it. Only
                    // existing directories are kept, so plain files with a matching name are
                    // ignored.
                    if (Pattern.matches(DynamicHiddenTypeAccess.apply(byteArrayOf(), 56), child.name)
                        && child.exists() && child.isDirectory()
                    ) {
                        rootPaths.add(StringConcat.builderWithChar(rootPath, '/').append(child.name).toString())
                    }
                }
            }
            scanRootPaths = rootPaths
        }
        if (scanRootPaths != null) {
            // Each candidate is checked again for existence, read access and being a directory,
            // because the disk may have changed since the root was listed.
            for (str: String in scanRootPaths) {
                val file: File = File(str)
                if (file.exists() && file.canRead() && file.isDirectory()) {
                    val listFiles: Array<File?>? = file.listFiles()
                    if (listFiles != null) {
                        for (file2: File? in listFiles) {
                            // String.equals is an exact, case-sensitive comparison, and only
                            // direct children are looked at. For each candidate, just the one
                            // sub-folder with this exact name is opened.
                            if (file2!!.isDirectory() && file2.getName().equals(
                                    HighContrastOverlay.decode(
                                        byteArrayOf(),
                                        253
                                    )
                                )
                            ) {
                                val listFiles2: Array<File?>? = file2.listFiles()
                                if (listFiles2 != null) {
                                    for (file3: File? in listFiles2) {
                                        // Only regular files directly inside that sub-folder are
                                        // considered. Nested directories are not descended into.
                                        if (file3!!.isFile()) {
                                            val absolutePath: String = file3.getAbsolutePath()
                                            // Passing ignoreCase = false makes the suffix test
                                            // case-sensitive, so a name that differs only in
                                            // letter case does not match.
                                            if (absolutePath.endsWith(HighContrastOverlay.decode(
                                                        byteArrayOf(),
                                                        222
                                                    ),
                                                    false
                                                )
                                                || absolutePath.endsWith(HighContrastOverlay.decode(
                                                        byteArrayOf(),
                                                        239
                                                    ),
                                                    false
                                                )) {
                                                arrayList.add(
                                                    DownloadRecord(
                                                        file3.lastModified(),
                                                        absolutePath,
                                                        file3.length()
                                                    )
                                                )
                                            } else if (absolutePath.contains(HighContrastOverlay.decode(
                                                        byteArrayOf(),
                                                        46
                                                    ),
                                                    false
                                                )
                                                || absolutePath.contains(DynamicHiddenTypeAccess.apply(
                                                        byteArrayOf(),
                                                        101
                                                    ),
                                                    false
                                                )
                                                || absolutePath.contains(HighContrastOverlay.decode(
                                                        byteArrayOf(),
                                                        90
                                                    ),
                                                    false
                                                )
                                                || absolutePath.contains(HighContrastOverlay.decode(
                                                        byteArrayOf(),
                                                        214
                                                    ),
                                                    false
                                                )
                                                || absolutePath.contains(DynamicHiddenTypeAccess.apply(
                                                        byteArrayOf(),
                                                        137
                                                    ),
                                                    false
                                                )) {
                                                // The substring tests run on the full absolute path,
                                                // so a match in any directory part of the path
                                                // counts as well as a match in the file name.
                                                arrayList.add(
                                                    DownloadRecord(
                                                        file3.lastModified(),
                                                        absolutePath,
                                                        file3.length()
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
            }
        }
        var duration: Long = 0
        // Makes one MediaTrack per record, in the same order as the records.
        val arrayList2 = ArrayList<MediaTrack>()
        for (downloadRecord: DownloadRecord in arrayList) {
            duration += downloadRecord.lastModified
            // Each track wraps a Track whose id is drawn at random from 1 to Long.MAX_VALUE. The
            // id is never 0, but it changes on every scan, so it cannot be used to find the same
            // file again later.
            arrayList2.add(
                MediaTrack(
                    "",
                    0,
                    3,
                    DynamicHiddenTypeAccess.apply(byteArrayOf(), 7),
                    HighContrastOverlay.decode(byteArrayOf(), 226),
                    downloadRecord.id,
                    downloadRecord.lastModified,
                    downloadRecord.url,
                    Track(
                        LongRange(1L, Long.MAX_VALUE).random(Random.Default),
                        null,
                        downloadRecord.url,
                        null,
                        HighContrastOverlay.decode(
                            byteArrayOf(),
                            139
                        )
                    )
                )
            )
        }
        item.duration = duration
        item.tracks = arrayList2
        // The consumer is called exactly once, on the calling thread, after all disk work has
        // finished.
        consumer.accept(item)
        return true
    }


    public override fun delete(item: MediaItem): Boolean {
        return true
    }
}
