/*
 * Logger whose tag is set once at object initialization and returned for every message.
 */
package app.fragment.host

import app.log.Logger as EventLogger
import StringTables.cipher.StringCipher

object FragmentTag: EventLogger() {
    private var tag2: String = StringCipher.decode(byteArrayOf(), 98)

    override fun getTag(): String {
        return tag2
    }
}
