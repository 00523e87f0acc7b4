package app.ad.callback

import app.ad.event.dispatch.handler.AdManager
import app.ad.model.AdResult
import app.support.log.file.core.output.FileLogger as LogProvider
import app.common.text.StringDecoder
import app.download.model.ApiResult
import app.download.model.ResultCallback

/**
 * Logs the ad result and, for the matching status, posts whether the ad
 * for the label is ready.
 */
class ToggleStateHandler(
    val provider: CodeVerifyViewModel,
    val label: String
) : ResultCallback<Any?> {
    override fun accept(result: Any?) {
        val adResult = result as AdResult<*>
        val logger = LogProvider.create()
        val builder = StringBuilder().append(CodeVerifyViewModel.TAG).append(' ')
        // In-place XOR chain decode of the log text
        val bytes = byteArrayOf()
        for (index in 25 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (84 xor bytes[0].toInt()).toByte()
        logger.debug(builder.append(String(bytes, Charsets.UTF_8)).append(adResult).toString())
        when (adResult.status.ordinal) {
            2 -> {
                provider.eventLiveData.post(ApiResult(0, StringDecoder.decode(byteArrayOf(), 42), if (AdManager.getInstance().isReady(label)) true else false))
            }
            else -> {}
        }
    }
}
