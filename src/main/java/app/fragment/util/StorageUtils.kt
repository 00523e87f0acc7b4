/*
 * Classifies paths by their endings or by the MIME type of their name, builds storage path
 * strings, sums folder sizes and deletes files or trees. The suffix checks compare without regard
 * to case against strings decoded on every call, and the document-kind checks share mimeOf. Path
 * building starts from getExternalStoragePath, which yields an empty string when the storage state
 * does not match, and getAppRootPath passes that empty string on. Deletion follows the same rules
 * as CacheFiles: delete(String?) goes through toFile to delete(File?), which hands directories to
 * deleteRecursive.
 */
package app.fragment.util

import android.os.Environment
import android.webkit.MimeTypeMap
import java.net.URLConnection
import java.io.File
import support.codec.TextDecoder
import support.lang.SpanUtils
import support.text.codec.StringDecoder

object StorageUtils {

    /**
     * True when the path ends with any of four decoded suffixes, ignoring case; evaluation stops
     * at the first match.
     */
    fun isImageFile(path: String): Boolean {
        return path.endsWith(StringDecoder.decode(byteArrayOf(), 222), true) || path.endsWith(TextDecoder.decode(byteArrayOf(), 6),
            true
        ) || path.endsWith(TextDecoder.decode(byteArrayOf(), 13), true) || path.endsWith(StringDecoder.decode(byteArrayOf(), 60),
            true
        )
    }

    /**
     * Returns the absolute external storage path only when the reported state equals the decoded
     * string, and an empty string otherwise.
     */
    fun getExternalStoragePath(): String {
        if (Environment.getExternalStorageState() == StringDecoder.decode(byteArrayOf(), 79)){
            val externalStorageDirectory: File = Environment.getExternalStorageDirectory()
            return externalStorageDirectory.getAbsolutePath()
        }
        return ""
    }

    /**
     * An empty storage path gives an empty result; otherwise the storage path, a separator, a
     * decoded segment and a trailing separator are joined and passed through SpanUtils.finish.
     */
    fun getAppRootPath(): String {
        val sb = StorageUtils.getExternalStoragePath()
        return if (sb.length > 0) SpanUtils.finish(byteArrayOf(), 175, SpanUtils.newBuilder(sb).append(
            File.separatorChar
        ).append(TextDecoder.decode(byteArrayOf(), 66)).append(File.separatorChar)) else ""
    }

    /**
     * Uses the same pattern as isImageFile against a different set of four decoded suffixes.
     */
    fun isVideoFile(path: String): Boolean {
        return path.endsWith(TextDecoder.decode(byteArrayOf(), 100), true) || path.endsWith(StringDecoder.decode(byteArrayOf(), 255),
            true
        ) || path.endsWith(TextDecoder.decode(byteArrayOf(), 76), true) || path.endsWith(StringDecoder.decode(byteArrayOf(), 54),
            true
        )
    }

    fun isSuffixMatch(path: String): Boolean {
        return path.endsWith(StringDecoder.decode(byteArrayOf(), 234), true)
    }

    /**
     * Checks nine decoded suffixes without regard to case and returns true on the first one that
     * matches.
     */
    fun isAudioFile(path: String): Boolean {
        return path.endsWith(StringDecoder.decode(byteArrayOf(), 69), true) || path.endsWith(TextDecoder.decode(byteArrayOf(), 188),
            true
        ) || path.endsWith(TextDecoder.decode(byteArrayOf(), 137), true) || path.endsWith(TextDecoder.decode(byteArrayOf(), 123),
            true
        ) || path.endsWith(TextDecoder.decode(byteArrayOf(), 128), true) || path.endsWith(StringDecoder.decode(byteArrayOf(), 142),
            true
        ) || path.endsWith(StringDecoder.decode(byteArrayOf(), 31), true) || path.endsWith(TextDecoder.decode(byteArrayOf(), 77),
            true
        ) || path.endsWith(TextDecoder.decode(byteArrayOf(), 101), true)
    }

    /**
     * Sums file lengths under folder recursively; for example, a 10-byte file plus a subfolder
     * holding a 5-byte file gives 15. A missing path, a plain file or a null listing adds 0.
     */
    fun getFolderSize(folder: File): Long {
        var size = 0L

        if (folder.exists() && folder.isDirectory()) {
            val files: Array<File?>? = folder.listFiles()
            if (files != null && files.size > 0) {
                for(file in files) {
                    size += if (file!!.isDirectory()) {
                        getFolderSize(file)
                    } else {
                        file.length()
                    }
                }
            }
        }

        return size
    }

    /**
     * Joins a decoded segment, a second decoded segment and appName with separators, ending in a
     * separator, and does not look at the storage state.
     */
    fun getAppDirectory(appName: String): String {
        return SpanUtils.finish(
            byteArrayOf(),
            196,
            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 161)).append(File.separatorChar).append(
                TextDecoder.decode(byteArrayOf(), 39)
            ).append(
                File.separatorChar
            ).append(appName).append(File.separatorChar)
        )
    }

    /**
     * Null or empty paths give false because toFile returns null for them.
     */
    fun delete(path: String?): Boolean {
        return StorageUtils.delete(StorageUtils.toFile(path))
    }

    /**
     * Uses the same single-suffix check as isSuffixMatch against a different decoded string.
     */
    fun isSuffixMatchAlt(path: String): Boolean {
        return path.endsWith(TextDecoder.decode(byteArrayOf(), 149), true)
    }

    fun toFile(path: String?): File? {
        return if (path != null && path.length > 0) File(path) else null
    }

    /**
     * isDirectory is tested before exists, so a missing path falls through to return true, and
     * only regular files reach file.delete.
     */
    fun delete(file: File?): Boolean {
        return if (file == null) false
        else if (file.isDirectory()) StorageUtils.deleteRecursive(file)
        else if (!file.exists()) true
        else file.isFile() && file.delete()
    }

    /**
     * Deletes depth-first and returns on the first child that fails, so a failure can leave the
     * tree partly removed; a missing directory counts as success.
     */
    fun deleteRecursive(directory: File): Boolean {
        if (!directory.exists()) {
            return true
        }

        if (!directory.isDirectory()) {
            return false
        }

        val files = directory.listFiles()
        if (files != null && files.size > 0) {
            for(file in files) {
                if (file.isFile()) {
                    if (!file.delete()) {
                        return false
                    }
                } else if (file.isDirectory()) {
                    if (!StorageUtils.deleteRecursive(file)) {
                        return false
                    }
                }
            }
        }

        return directory.delete()
    }

    // Document kinds, told by the MIME type that the file's name gives.
    private fun mimeOf(name: String): String {
        // When the platform helper gives no extension, the text after the last dot is used;
        // lowercasing makes notes.TXT give txt, the same as notes.txt.
        val extension = MimeTypeMap.getFileExtensionFromUrl(name).ifEmpty { name.substringAfterLast('.', "") }.lowercase()
        // Falls back to URLConnection's guess from the name and then to an empty string, so
        // unknown names match none of the kinds below.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: URLConnection.guessContentTypeFromName(name) ?: ""
    }

    fun isDocument(name: String): Boolean {
        val mime = mimeOf(name)
        // The exact match covers the legacy Word type, and the substring covers the OOXML
        // word-processing types, such as the one for .docx.
        return mime == "application/msword" || mime.contains("wordprocessingml")
    }

    fun isPresentation(name: String): Boolean {
        val mime = mimeOf(name)
        // Matches the legacy PowerPoint type or any OOXML presentationml type, such as the one for
        // .pptx.
        return mime == "application/vnd.ms-powerpoint" || mime.contains("presentationml")
    }

    fun isSpreadsheet(name: String): Boolean {
        val mime = mimeOf(name)
        // Matches the legacy Excel type or any OOXML spreadsheetml type, such as the one for
        // .xlsx.
        return mime == "application/vnd.ms-excel" || mime.contains("spreadsheetml")
    }

    fun isPdf(name: String): Boolean = mimeOf(name) == "application/pdf"

    /**
     * Only an exact match counts, so other text types such as text/html give false.
     */
    fun isText(name: String): Boolean = mimeOf(name) == "text/plain"
}
