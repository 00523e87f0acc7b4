/*
 * Writes one log line through the app logger: a prefix decoded from bytes, then a fragment from
 * InteractionTracker.encodeB64, then the given count, then a closing bracket.
 */
package app.ads.api

import app.lock.monitor.AppUrls
import lib.text.InteractionTracker

object LogAction : (Int) -> Unit {

    override fun invoke(count: Int) {
        val logger = AppUrls.logger()
        // The message prefix is stored XOR-chained and decoded in place.
        val bytes = byteArrayOf()
        // The walk runs from index 18 down to 1, so each byte is combined with its predecessor
        // while that predecessor still holds its stored value; byte 0 gets its own fixed XOR after
        // the loop.
        var index = 18
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (168 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8) + InteractionTracker.encodeB64(byteArrayOf(-90, -3), 134) + count + ']')
    }
}
