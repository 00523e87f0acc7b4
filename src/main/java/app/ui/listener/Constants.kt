package app.ui.listener

import support.text.StringDecoder

object Constants {
    init {
        // The decoded value is not kept.
        StringDecoder.decode(byteArrayOf(), 232)
    }
}
