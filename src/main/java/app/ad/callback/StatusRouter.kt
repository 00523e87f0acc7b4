/*
 * Casts each incoming result to AdResult and writes a debug line made of the view model's tag, a
 * decoded prefix, the label and the result. It then reports four status ordinals through
 * AppLogger.broadcast. Ordinals 3, 4 and 6 send the provider's stored requestParams, while 7 sends
 * parameters built from the result's message. Whatever the ordinal, the status is then passed on
 * to the delegate, so any report comes before the delegate call.
 */
package app.ad.callback

import app.ad.model.AdResult
import app.support.log.file.core.output.FileLogger as LogProvider
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.common.bytes.ByteStringDecoder
import app.support.text.StringDecryptor
import app.debug.AppLogger
import app.download.model.ResultCallback
import shared.text.StringTables

/**
 * Result callback that logs the status for a labelled request, reports
 * selected statuses and then forwards the status to the delegate.
 */
class StatusRouter(
    val provider: CodeVerifyViewModel,
    val label: String,
    val delegate: ResultCallback<AdStatus>
) : ResultCallback<Any?> {
    override fun accept(result: Any?) {
        // A null or non-AdResult argument makes this cast throw, so nothing is logged or
        // forwarded.
        val adResult = result as AdResult<*>
        val logger = LogProvider.create()
        val prefix = byteArrayOf()
        // The return value is discarded, and the debug line below reads prefix only after this
        // call.
        StringDecryptor.decrypt(prefix, 232)
        logger.debug(
            "${CodeVerifyViewModel.TAG} ${String(prefix, Charsets.UTF_8)}$label" +
                "${StringTables.decode(byteArrayOf(), 114)}$adResult"
        )
        // Dispatch on the ordinal of the AdStatus
        when (adResult.status.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                AppLogger.broadcast(
                    ByteStringDecoder.decode(bytes, 51, bytes, Charsets.UTF_8),
                    provider.requestParams
                )
            }
            4 -> {
                val bytes = byteArrayOf()
                AppLogger.broadcast(
                    ByteStringDecoder.decode(bytes, 73, bytes, Charsets.UTF_8),
                    provider.requestParams
                )
            }
            6 -> {
                val bytes = byteArrayOf()
                AppLogger.broadcast(
                    ByteStringDecoder.decode(bytes, 19, bytes, Charsets.UTF_8),
                    provider.requestParams
                )
            }
            // Only this branch derives parameters from the result's message instead of using the
            // stored ones.
            7 -> {
                val bytes = byteArrayOf()
                AppLogger.broadcast(
                    ByteStringDecoder.decode(bytes, 161, bytes, Charsets.UTF_8),
                    provider.buildRequestParams(adResult.message)
                )
            }
            else -> {}
        }
        delegate.accept(adResult.status)
    }
}
