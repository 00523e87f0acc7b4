/*
 * Logs each ad status reported back from an ad activity launch as one error entry. The entry's
 * message ends with the status's string form.
 */
package app.ad.launch

import app.cleaner.AppLog
import app.download.model.ResultCallback
import app.guard.StringCipher
import app.guard.text.TextCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : ResultCallback<AdStatus> {
    override fun accept(status: AdStatus) {
        AppLog.logError(
            StringCipher.decrypt(byteArrayOf(), 88),
            unmask(byteArrayOf(), 12, 69) + TextCipher.decode(byteArrayOf(), 205) + status
        )
    }

    // Reverses the chained XOR of an embedded string, from lastIndex down to the first byte.
    private fun unmask(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // Bytes change in place, so each call consumes its array; going from lastIndex down keeps
        // every predecessor unchanged until it has been used.
        var index = lastIndex
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
