/*
 * Provides file helpers for cache storage: choosing a cache directory, deleting single files or
 * whole directory trees, and turning a string into a lowercase hex digest. The path-based delete
 * converts its string with toFile and passes it to the File-based delete, which sends directories
 * to deleteRecursive. No state is kept between calls.
 */
package app.fragment.util

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import support.codec.TextDecoder
import support.hex.HexTable
import support.text.codec.StringDecoder

object CacheFiles {

    /**
     * Uses the app's external cache directory and falls back to the internal one when the platform
     * returns null for it, as it does when shared storage is unavailable.
     */
    fun getCacheDirectory(context: Context): File {
        return context.getExternalCacheDir() ?: context.getCacheDir()
    }

    /**
     * A null or empty path becomes a null File, so this returns false for it.
     */
    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    /**
     * A missing directory counts as success and a plain file as failure; otherwise children are
     * deleted depth-first, and the first failure returns false at once, leaving anything already
     * deleted gone.
     */
    fun deleteRecursive(directory: File): Boolean {
        if (!directory.exists()) {
            return true
        }

        if (!directory.isDirectory()) {
            return false
        }

        // A null listing is handled like an empty one, and entries that are neither file nor
        // directory are skipped, so the final directory delete decides the result.
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isFile()) {
                    if (!file.delete()) {
                        return false
                    }
                } else if (file.isDirectory()) {
                    if (!deleteRecursive(file)) {
                        return false
                    }
                }
            }
        }

        return directory.delete()
    }

    /**
     * Digests the UTF-8 bytes of value with the algorithm named by the decoded string and writes
     * each byte as hex; an empty input or any caught exception returns value unchanged.
     */
    fun md5(value: String): String {
        if (value.length == 0) {
            return value
        }

        try {
            val messageDigest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 119))
            val digest = messageDigest.digest(value.toByteArray(Charsets.UTF_8))

            val stringBuffer = StringBuffer()
            var digestHex: String?

            for (b in digest) {
                val hexTable = HexTable.DATA
                // Masking with 255 maps a negative byte into 0..255, so -1 gives ff rather than
                // ffffffff; a one-digit result, such as a for 10, gets the decoded prefix.
                digestHex = Integer.toHexString(b.toInt() and 255)
                if (digestHex.length == 1) {
                    digestHex = TextDecoder.decode(byteArrayOf(), 76) + digestHex
                }

                stringBuffer.append(digestHex)
            }

            return stringBuffer.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return value
    }

    fun toFile(path: String?): File? {
        return if (path != null && path.length > 0) File(path) else null
    }

    /**
     * The checks run in order: null gives false, a directory goes to deleteRecursive, a missing
     * path counts as already deleted, and otherwise only a regular file is deleted.
     */
    fun delete(file: File?): Boolean {
        return if (file == null) false
        else if (file.isDirectory()) deleteRecursive(file)
        else if (!file.exists()) true
        else file.isFile() && file.delete()
    }
}
