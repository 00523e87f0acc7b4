/*
 * Bridges a callback-style AdStatus result into a suspended coroutine that expects a Boolean.
 * Ordinals 3 and 4 only log a warning, and ordinals 6 and 7 resume the continuation with true.
 * Null and any other ordinal are ignored, which leaves the coroutine suspended.
 */
package app.helper

import app.download.model.ResultCallback
import app.kits.common.tools.KitLogger
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer<T>(val continuation: Continuation<Boolean>) : ResultCallback<AdStatus?> {
    override fun accept(status: AdStatus?) {
        if (status != null) {
            // Branches on the ordinal of the reported status
            when (status.ordinal) {
                3 -> {
                    // Decode the obfuscated message before reporting it
                    val bytes = byteArrayOf()
                    var i = 15
                    // The loop walks from the last index down to 1 and XORs each byte with its
                    // predecessor before that predecessor changes. Byte 0 is then XORed with a
                    // fixed key.
                    while (i >= 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    bytes[0] = (bytes[0].toInt() xor 184).toByte()
                    KitLogger.logWarning(String(bytes, Charsets.UTF_8))
                }

                4 -> {
                    // Decode the obfuscated message before reporting it
                    val bytes = byteArrayOf()
                    var i = 16
                    while (i >= 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    bytes[0] = (bytes[0].toInt() xor 233).toByte()
                    KitLogger.logWarning(String(bytes, Charsets.UTF_8))
                }

                6, 7 -> {
                    // A continuation can be resumed only once, so a second status of 6 or 7 on the
                    // same consumer throws IllegalStateException.
                    continuation.resume(true)
                }
            }
        }
    }
}
