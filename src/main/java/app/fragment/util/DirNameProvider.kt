/*
 * Gives the Logger base its tag from dirName, a public field whose current value each getTag call
 * returns.
 */
package app.fragment.util

import app.log.Logger
import codec.strings.StringDecoder

object DirNameProvider : Logger() {
    @JvmField
    var dirName: String = StringDecoder.decode(byteArrayOf(), 8)

    override fun getTag(): String {
        return dirName
    }

}
