package app.probe.impl

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import app.text.StringCipher
import common.text.StringDecoder

/**
 * Probe implementation based on content provider
 */
class ProviderProbe : ContextProbe {

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 195)
            StringDecoder.decode(byteArrayOf(), 169)
            StringDecoder.decode(byteArrayOf(), 41)
        }

        private val urlQueryInfo get() = StringCipher.decode(byteArrayOf(), 47)
        private val urlUpdateInfo get() = StringDecoder.decode(byteArrayOf(), 227)

        private val keyUpdateFlag get() = StringDecoder.decode(byteArrayOf(), 148)

        private val keyPackageName get() = StringCipher.decode(byteArrayOf(), 88)
        private val keyQueryFlag get() = StringCipher.decode(byteArrayOf(), 169)
    }

    /**
     * Queries the provider with the package name; opted out unless the returned extras set the flag.
     * @return false when the provider returns no cursor
     */
    override fun isOptedOut(context: Context): Boolean {
        val cursor = context.contentResolver.query(Uri.parse(urlQueryInfo), null, context.packageName, null, null) ?: return false
        val extras = cursor.extras
        val flagSet = extras?.getBoolean(keyQueryFlag) ?: false
        cursor.close()
        return !flagSet
    }

    /**
     * Writes the package name and the inverted opt-out state to the provider.
     * @return true when the update count is not negative
     */
    override fun setOptedOut(context: Context, optedOut: Boolean): Boolean {
        val values = ContentValues().apply {
            put(keyPackageName, context.packageName)
            put(keyUpdateFlag, !optedOut)
        }
        return context.contentResolver.update(Uri.parse(urlUpdateInfo), values, null, null) >= 0
    }
}
