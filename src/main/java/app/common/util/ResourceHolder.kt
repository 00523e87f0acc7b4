package app.common.util

import app.support.strings.codec.impl.StringCodec

object ResourceHolder {
    // Decoded once when the object is loaded; the result is not kept.
    init {
        StringCodec.decode(byteArrayOf(), 218)
    }
}
