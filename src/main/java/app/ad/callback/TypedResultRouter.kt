/*
 * Handles ad results by casting the argument to AdResult and writing a debug line with the tag,
 * label and result. Statuses with ordinals 3, 4, 6 and 7 each trigger one AppLogger.broadcast with
 * a decoded event name. Three of those branches pass provider.requestParams, and ordinal 7 passes
 * parameters built from the result's message. Other ordinals skip reporting, but every status that
 * gets past the cast still reaches the delegate at the end.
 */
package app.ad.callback

import app.ad.model.AdResult
import app.support.log.file.core.output.FileLogger as LogProvider
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.common.bytes.ByteStringDecoder
import app.common.text.StringDecoder
import app.support.text.StringDecryptor
import app.debug.AppLogger
import app.download.model.ResultCallback

/**
 * Logs each ad result with its label, reports selected statuses and
 * forwards the status to the inner ResultCallback.
 */
class TypedResultRouter(
    val provider: CodeVerifyViewModel,
    val label: String,
    val delegate: ResultCallback<AdStatus>,
) : ResultCallback<Any?> {
    override fun accept(result: Any?) {
        // Casting null or any non-AdResult value throws here, before any logging or forwarding.
        val adResult = result as AdResult<*>
        val logger = LogProvider.create()
        val prefix = byteArrayOf()
        // Called for its effect on prefix: the result is ignored, and prefix is read later when
        // the log line is built.
        StringDecryptor.decrypt(prefix, 22)
        logger.debug(
            "${CodeVerifyViewModel.TAG} ${String(prefix, Charsets.UTF_8)}$label" +
                "${StringDecoder.decode(byteArrayOf(), 1)}$adResult"
        )
        // Dispatch on the ordinal of the AdStatus
        when (adResult.status.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                AppLogger.broadcast(
                    ByteStringDecoder.decode(bytes, 114, bytes, Charsets.UTF_8),
                    provider.requestParams
                )
            }
            4 -> {
                val bytes = byteArrayOf()
                AppLogger.broadcast(
                    ByteStringDecoder.decode(bytes, 162, bytes, Charsets.UTF_8),
                    provider.requestParams
                )
            }
            6 -> {
                val bytes = byteArrayOf()
                AppLogger.broadcast(
                    ByteStringDecoder.decode(bytes, 112, bytes, Charsets.UTF_8),
                    provider.requestParams
                )
            }
            7 -> {
                val bytes = byteArrayOf()
                AppLogger.broadcast(
                    ByteStringDecoder.decode(bytes, 75, bytes, Charsets.UTF_8),
                    provider.buildRequestParams(adResult.message)
                )
            }
            else -> {}
        }
        // Reached after every branch, including the empty else, so unreported statuses still reach
        // the delegate.
        delegate.accept(adResult.status)
    }
}
