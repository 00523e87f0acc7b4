/*
 * Runs a delayed completion report for a NetworkChecker inside a coroutine.
 */
package app.network.check

import app.cleaner.logError
import app.text.codec.TextDecoder
import codec.strings.StringDecoder

object SdkInitLambda {
    // Logs the helper's delay, waits it out, then reports completion.
    suspend fun start(context: NetworkChecker) {
        val delayTime = context.getRetryDelay()
        logError(StringDecoder.decode(byteArrayOf(), 247), TextDecoder.decode(byteArrayOf(), 174) + delayTime)
        kotlinx.coroutines.delay(delayTime)
        val cp = TextDecoder.decode(byteArrayOf(), 205)
        // Reports completion with a true flag only after the wait, because cancelling the
        // coroutine during delay throws and skips this call.
        context.finishReport(cp, true)
    }
}
