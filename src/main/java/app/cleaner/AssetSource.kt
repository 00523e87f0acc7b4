/*
 * Configures an XmlConfigLoader to read an app asset, taking both the root tag and the asset file
 * name from StringCodec.decode.
 */
package app.cleaner

import app.device2.XmlConfigLoader
import app.security.strings.codec.impl.StringCodec
import java.io.IOException
import java.io.InputStream

class AssetSource : XmlConfigLoader() {

    override val rootTag: String
        get() = StringCodec.decode(byteArrayOf(), 221)

    @Throws(IOException::class)
    override fun openStream(): InputStream =
        context.assets.open(StringCodec.decode(byteArrayOf(), 134))

    companion object {
        @JvmField
        val instance = lazy { AssetSource().apply { loadEntries() } }

        init {
            StringCodec.decode(byteArrayOf(), 58)
        }
    }
}
