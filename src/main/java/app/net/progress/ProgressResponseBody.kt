/*
 * A response body that takes its length and type from the wrapped body and serves its bytes
 * through a progress-counting source.
 */
package app.net.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(val responseBody: ResponseBody, val listener: ProgressListener) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        // The source is built once and cached, so later calls share the same buffer and byte
        // counters.
        var source = bufferedSource
        if (source == null) {
            val upstream = responseBody.source()
            source = ProgressSource(this, upstream, upstream).buffer()
            // Loads the whole body into the buffer right away, so every progress update fires
            // during this first call.
            source.request(Long.MAX_VALUE)
            bufferedSource = source
        }
        return source
    }
}
