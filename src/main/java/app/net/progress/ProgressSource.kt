/*
 * A forwarding source that adds up the bytes passing through it and reports each read to the
 * owning body's listener.
 */
package app.net.progress

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(private val responseBody: ProgressResponseBody, val source: Source, delegate: Source) : ForwardingSource(delegate) {
    private var totalBytes : Long = 0
    private var bytesRead : Long = 0

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)
        // At end of stream read returns -1, which adds zero bytes here, but -1 is still returned
        // to the caller.
        val safeBytesRead = if (bytesRead == -1L) 0L else bytesRead
        // contentLength is -1 when the length is unknown, and that value is passed on to the
        // listener.
        totalBytes = responseBody.responseBody.contentLength()
        this.bytesRead += safeBytesRead
        responseBody.listener.update(safeBytesRead, this.bytesRead, totalBytes)
        return bytesRead

    }
}
