/*
 * Copies files through a fixed 1 KB buffer and looks up the shared public storage folders,
 * creating the Pictures and Movies ones on demand. It also cuts a path down to its last segment.
 * Copy failures are logged and reported as false rather than thrown.
 */
package app.fragment.util

import android.os.Environment
import android.util.Log
import app.common.cipher.StringCipher
import codec.strings.StringDecoder
import java.io.File

object FileUtils2 {
    /**
     * 功能：复制文件
     *
     * @param sourceFile：源文件
     * @param destinFile：目标文件
     */
    @JvmStatic
    fun copyFile(sourceFile: String, destinFile: String): Boolean
    {
        return try
        {
            val oldFile: File = java.io.File(sourceFile)

            //检查源文件是否为文件
            if (!oldFile.exists() || !oldFile.isFile || !oldFile.canRead())
            {
                // A missing, non-regular or unreadable source gives false before any output stream
                // is opened, so the destination is left untouched.
                return false
            }

            val fosfrom = java.io.FileInputStream(sourceFile)
            val fosto = java.io.FileOutputStream(destinFile)
            val bt = ByteArray(1024)
            var c: Int = 0
            // The lambda stores each read count in c and returns it, so the loop stops at end of
            // stream (-1); a short last read, e.g. 300 bytes, writes only those 300.
            while ({ c = fosfrom.read(bt); c }() != -1)
            {
                fosto.write(bt, 0, c)
            }
            //关闭输出、输入流
            fosfrom.close()
            fosto.flush()
            fosto.close()
            true
        } catch (ex: Exception)
        {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 88),
                StringCipher.decode(
                    byteArrayOf(),
                    28
                ) + ex.message
            )

            // Any exception, including one from opening the destination, ends here as false after
            // logging its message.
            false
        }
    }

    @JvmStatic
    val dcimPath: String
    get()
    {
        // Unlike the Pictures and Movies getters, this does not create the folder, so the path may
        // not exist yet.
        val f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        return f.absolutePath
    }

    /** Folder that restored pictures are copied back into (made when missing). */
    @JvmStatic
    fun getMediaDirectory(): String = publicDir(Environment.DIRECTORY_PICTURES)

    /** Folder that restored videos are copied back into (made when missing). */
    @JvmStatic
    fun getOutputDir(): String = publicDir(Environment.DIRECTORY_MOVIES)

    /**
     * The result of mkdirs is ignored, so the path is returned whether the folder already existed,
     * was made, or could not be made.
     */
    private fun publicDir(type: String): String =
        Environment.getExternalStoragePublicDirectory(type).apply { mkdirs() }.absolutePath

    @JvmStatic
    fun getFileName(path: String): String = path.fileName()

    @JvmStatic
    fun String.fileName() :String{
        // Whichever separator comes last wins: "a\\b/c.jpg" gives max(3, 1) + 1 = 4 and returns
        // "c.jpg". With no separator the index is 0 and the whole string is returned. A trailing
        // separator gives "".
        val index:Int = Math.max(lastIndexOf('/'), lastIndexOf('\\')) + 1

        return substring(index)
    }
}
