/*
 * Builds the common app and device request parameters and turns a parameter list into a signed
 * query. sign sorts the list by key and joins it without empty values or one excluded key. It
 * appends a separator and DeviceInfo.signKey, takes the lowercase MD5 hex, and adds that as a new
 * pair. It then joins every pair again and Base64Url-encodes the result. sign changes the list it
 * is given.
 */
package app.config.online

import android.provider.Settings
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.support.log.file.core.output.FileLogger as Loggers
import app.support.log.file.core.output.FileLogger.Logger
import app.proxy.config.remote.DeviceInfo
import app.shield.strings.codec.impl.StringDecoder
import java.util.Comparator
import okio.ByteString.Companion.encodeUtf8
import text.cipher.TextDecoder

/**
 * Builds the common request parameters and signs them.
 */
object RequestSigner {

    /** Builds the common request parameters. */
    fun commonParams(): List<Pair<String, String>> {
        // DeviceInfo is read at call time, so each call picks up its current values.
        val body = DeviceInfo
        // The timestamp pair makes every call produce a different list, and therefore a different
        // signature.
        return listOf(
            StringDecoder.decode(byteArrayOf(), 12) to body.appId,
            TextDecoder.decode(byteArrayOf(), 28) to body.versionName,
            StringDecoder.decode(byteArrayOf(), 86) to TextDecoder.decode(byteArrayOf(), 49),
            TextDecoder.decode(byteArrayOf(), 101) to System.currentTimeMillis().toString(),
            TextDecoder.decode(byteArrayOf(), 98) to body.deviceId,
            TextDecoder.decode(byteArrayOf(), 23) to body.channel,
            TextDecoder.decode(byteArrayOf(), 217) to body.osVersion,
            TextDecoder.decode(byteArrayOf(), 25) to body.deviceModel,
            TextDecoder.decode(byteArrayOf(), 56) to Settings.Secure.getString(
                baseAppComponent.context().contentResolver,
                StringDecoder.decode(byteArrayOf(), 72)
            )
        )
    }

    /** Creates the logger used while signing. */
    fun logger(): Logger = Loggers.create(StringDecoder.decode(byteArrayOf(), 194))

    /** Serializes the pairs as key=value; with [skipEmpty], pairs with an empty value or the excluded key are left out. */
    fun joinParams(pairs: List<Pair<String, String>>, skipEmpty: Boolean): String {
        // Filtering happens only for the string that gets hashed; the final query uses the pairs
        // unfiltered.
        val params = if (skipEmpty) {
            pairs.filter { (key, value) ->
                if (value.isNullOrEmpty()) {
                    false
                } else {
                    // each byte is XOR-chained with the one before it
                    val excludedKey = byteArrayOf()
                    // The excluded key is rebuilt for every pair checked, walking indices 6 down
                    // to 1 and XORing index 0 with its own seed.
                    var index = 6
                    while (index >= 1) {
                        excludedKey[index] = (excludedKey[index].toInt() xor excludedKey[index - 1].toInt()).toByte()
                        index--
                    }
                    excludedKey[0] = (242 xor excludedKey[0].toInt()).toByte()
                    key != String(excludedKey)
                }
            }
        } else pairs
        return params.joinToString(TextDecoder.decode(byteArrayOf(), 46)) { (k, v) -> "$k=$v" }
    }

    /** Sorts [params] by key, appends the MD5 signature pair and returns the Base64Url encoded query. */
    fun sign(params: MutableList<Pair<String, String>>): String {
        // Nulls sort last. Keys compare with String.compareTo, which goes by UTF-16 code units, so
        // "Z" sorts before "a".
        params.sortWith(Comparator<Pair<String, String>?> { a, b ->
            when {
                a == null && b == null -> 0
                a == null -> 1
                b == null -> -1
                else -> a.first.compareTo(b.first)
            }
        })
        val unsigned = joinParams(params, true)
        // The sign key is only hashed, never added to the parameters, so it does not appear in the
        // returned query.
        val payload = unsigned + StringDecoder.decode(byteArrayOf(), 59) + DeviceInfo.signKey
        // Only the unsigned string is logged, not the payload that carries the key. Each logger()
        // call creates a fresh logger.
        logger().debug(StringDecoder.decode(byteArrayOf(), 207) + unsigned)
        val md5 = payload.encodeUtf8().md5().hex()
        // The signature pair is added after sorting, so it ends up last instead of in key order.
        params.add(StringDecoder.decode(byteArrayOf(), 104) to md5)
        // This join keeps empty-valued pairs and the excluded key, so the query can contain pairs
        // that were left out of the hash.
        val final = joinParams(params, false)
        logger().debug(TextDecoder.decode(byteArrayOf(), 73) + final)
        return final.encodeUtf8().base64Url()
    }
}
