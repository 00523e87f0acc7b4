package app.fragment.util

import android.net.Uri
import android.os.Build
import app.log.tabLogD
import app.log.tabLogE
import app.security.strings.StringDecoder
import support.strings.TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * 文件操作工具类
 *
 */
object FileUtils {

    /**
     * 文本文件读取
     * @param path 文件路径
     * @return String 文件文本，读取失败时返回 null
     */
    fun readText(path: String): String? {
        tabLogD(TextDecoder.decode(byteArrayOf(), 91), TextDecoder.decode(byteArrayOf(), 135) + path)
        if (path.isEmpty()) {
            tabLogE(StringDecoder.decode(byteArrayOf(), 95), StringDecoder.decode(byteArrayOf(), 194))
            return null
        }
        val file = File(path)
        //判断文件是否存在
        val context = AppContextHolder.context
        val exists = if (file.exists()) {
            true
        } else {
            val absolutePath = file.absolutePath
            val file2 = CacheFiles.toFile(absolutePath)
            if (file2 == null) {
                false
            } else if (file2.exists()) {
                true
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    var result = false
                    try {
                        val uri = Uri.parse(absolutePath)
                        val fd = context.contentResolver.openAssetFileDescriptor(uri, TextDecoder.decode(byteArrayOf(), 35))
                        if (fd != null) {
                            result = true
                            try {
                                fd.close()
                            } catch (e: IOException) {
                                // do nothing
                            }
                        }
                    } catch (e: FileNotFoundException) {
                        result = false
                    }
                    result
                } else {
                    false
                }

            }
        }
        if (!exists) {
            tabLogE(StringDecoder.decode(byteArrayOf(), 122), TextDecoder.decode(byteArrayOf(), 147))
            return null
        }
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(file)
            val data = ByteArray(fis.available())
            fis.read(data)
            return String(data, charset(StringDecoder.decode(byteArrayOf(), 188)))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 写入文本到文件
     * @param  path 文件路径
     * @param  text 写入的文本
     */
    fun writeText(path: String, text: String): Boolean {
        tabLogD(TextDecoder.decode(byteArrayOf(), 99), StringDecoder.decode(byteArrayOf(), 209) + path)
        if (path.isEmpty()) {
            tabLogE(StringDecoder.decode(byteArrayOf(), 6), StringDecoder.decode(byteArrayOf(), 94))
            return false
        }
        val file = File(path)
        var fos: FileOutputStream? = null
        try {
            //判断文件是否存在
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            fos = FileOutputStream(file, false)  //使用true可进行追加
            fos.write(text.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }
}
