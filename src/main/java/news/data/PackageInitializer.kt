package news.data

import app.guard.strings.codec.impl.StringDecoder

/**
 * Singleton whose initializer runs one decode call on first access.
 */
object PackageInitializer {

    init {
        StringDecoder.decode(byteArrayOf(), 197)
    }
}
