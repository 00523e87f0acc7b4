/*
 * Receives results for the ad shown in the fragment's container. Each result is logged, and its
 * status is forwarded to the fragment's primaryStatus callback. The activity is finished for
 * status ordinals 4, 6 and 7.
 */
package app.ad.redpack.ui

import app.download.model.ResultCallback
import app.ad.model.AdResult
import app.base.util.text.cipher.TextCipher
import app.support.log.file.core.output.FileLogger as UnlockLog

class StatusEventConsumer(val fragment: UnlockFragment) : ResultCallback<Any?> {
    override fun accept(value: Any?) {
        // The cast fails with an exception for null or for any value that is not an AdResult.
        val result = value as AdResult<*>
        val logger = UnlockLog.logger()
        val prefix = TextCipher.decode(byteArrayOf(), 161)
        val bytes = byteArrayOf()
        // Walks backward so each byte is XORed with its predecessor before that predecessor is
        // changed.
        for (i in 6 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (22 xor bytes[0].toInt()).toByte()
        logger.debug("$prefix${String(bytes, Charsets.UTF_8)}:$result")
        // The status is forwarded before any branch, so primaryStatus sees it even when the
        // activity is finished next.
        fragment.primaryStatus.accept(result.status)
        // Branches follow the AdStatus ordinals.
        when (result.status.ordinal) {
            4 -> {
                fragment.finishActivity()
            }

            6, 7 -> {
                fragment.finishActivity()
            }

            else -> {}
        }
    }

}
