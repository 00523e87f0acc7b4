package app.ads.handler

import app.strings.core.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class HotBaiduImpl {
    @JvmField
    val started = AtomicBoolean(false)

    companion object {
        @JvmField
        val lazyInstance = lazy { HotBaiduImpl() }

        init {
            // Decoded at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 76)
        }
    }
}
