package app.config.online

import app.common.text.codec.runtime.StringDecoder
import core.text.StringCipher

object NetworkBootstrap {

    // Decodes the class's string constants on first load.
    init {
        StringDecoder.decode(byteArrayOf(), 13)
        StringCipher.decode(byteArrayOf(-114, -65), 252)
    }

}
