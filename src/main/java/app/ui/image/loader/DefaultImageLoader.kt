/*
 * Logger object that reports under the fixed tag held in name.
 */
package app.ui.image.loader

import app.log.Logger
import guard.strings.StringDecoder

object DefaultImageLoader : Logger() {

    private val name: String = (StringDecoder.decode(ByteArray(0), 250))

    override fun getTag(): String {
        return name
    }
}
