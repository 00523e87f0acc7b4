package app.network.check

import app.debug.AppLogger
import app.coroutines.CoroutineUtils
import app.text.codec.TextDecoder
import codec.strings.StringDecoder

object SdkInitLambda {
    // Logs the helper's delay, waits it out, then reports completion.
    suspend fun start(context: SdkPrepareHelper) {
        val delayTime = context.getRetryDelay()
        AppLogger.logError(StringDecoder.decode(byteArrayOf(), 247), TextDecoder.decode(byteArrayOf(), 174) + delayTime)
        CoroutineUtils.delay(delayTime)
        val cp = TextDecoder.decode(byteArrayOf(), 205)
        context.finishReport(cp, true)
    }
}
