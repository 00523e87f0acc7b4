/*
 * Its companion exposes an instance field that is always null and runs two string decodes when the
 * class is initialized.
 */
package app.net.progress

import app.support.text.codec.core.StringDecoder
import runtime.strings.TextDecoder

class ProgressBootstrap {
    companion object {
        @JvmField
        val instance: ProgressBootstrap? = null

        init {
            StringDecoder.decode(byteArrayOf(), 77)
            TextDecoder.decode(byteArrayOf(), 76)
        }
    }
}
