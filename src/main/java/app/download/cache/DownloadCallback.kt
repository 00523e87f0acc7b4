/*
 * Streams an OkHttp response body into a file and reports whole-number percentages as chunks
 * arrive. The caller owns the buffer and the readCount holder, which the loop overwrites with each
 * chunk's size.
 */
package app.download.cache

import com.text.cipher.util.codec.TextDecoder
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import strings.codec.StringDecoder

class DownloadCallback(
    val file: File,
    val buffer: ByteArray,
    val readCount: Ref.IntRef,
    val progressListener: (progress: Int, isComplete: Boolean) -> Unit,
) : Callback {
    /**
     * Failure is only logged; the progress listener is never called.
     */
    override fun onFailure(call: Call, e: IOException) {
        DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 136))
    }

    override fun onResponse(call: Call, response: Response) {
        DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 61))
        val inputStream: InputStream? = response.body?.byteStream()
        val contentLength = response.body?.contentLength()
        var totalRead: Int
        file.outputStream().use { s ->
            totalRead = 0
            // The loop stops when read returns -1.
            while (inputStream?.read(buffer).also { readCount.element = it ?: 0 } != -1){
                s.write(buffer, 0, readCount.element)
                totalRead += readCount.element
                // Complete is flagged only on an exact match: with length 1000, 400 bytes report
                // (40, false) and reaching 1000 reports (100, true); 333 bytes truncate to 33.
                if (contentLength != null && totalRead == contentLength.toInt()){
                    DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 16))
                    val downloadPercent = (totalRead / contentLength.toFloat()) * 100
                    progressListener.invoke(downloadPercent.toInt(), true)
                }else{
                    val downloadPercent = (totalRead / contentLength?.toFloat()!!) * 100
                    progressListener.invoke(downloadPercent.toInt(), false)
                }
            }
            // Flushes before use closes the stream, then logs the declared length beside the bytes
            // written.
            s.flush()
            DownloadLogger.getLogger().log(
                TextDecoder.decode(byteArrayOf(), 36) + contentLength
                        + TextDecoder.decode(byteArrayOf(), 189) + totalRead
            )
        }
    }
}
