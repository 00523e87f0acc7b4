/*
 * Logs each ad result under the view model's tag. For a successful show or a closed placement, it
 * also broadcasts an event with the view model's current request parameters. Every other status is
 * only logged.
 */
package app.ad.callback

import androidx.fragment.app.FragmentActivity
import app.ad.model.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.debug.AppLogger
import app.download.model.ResultCallback
import app.kots.check.AdHost
import app.lock.monitor.AppUrls
import app.ui.codec.ByteArrayDecoder
import app.util.crypto.XorStringDecoder

/** 按广告结果状态上报事件 */
class FinishObserver<T>(
    private val viewModel: CodeVerifyViewModel,
    private val activity: FragmentActivity
) : ResultCallback<T> {
    override fun accept(value: T) {
        // Values that are not AdResult fail here with ClassCastException.
        val result = value as AdResult<*>
        val bs = byteArrayOf()
        ByteArrayDecoder.decodeInPlace(bs, 126)
        AppUrls.getLogger().log(CodeVerifyViewModel.logTag + " " + String(bs, Charsets.UTF_8) + result)
        when (result.status) {
            AdStatus.SHOW_SUCCESS -> {
                val bs2 = byteArrayOf()
                // Reading requestParams requires the view model's request to be assigned already.
                AppLogger.broadcast(
                    XorStringDecoder.decode(bs2, 188, bs2, Charsets.UTF_8),
                    viewModel.requestParams
                )
                // Only hosts that implement AdHost get their showing flag cleared.
                if (activity is AdHost) {
                    (activity as AdHost).setAdShowing(false)
                }
            }

            AdStatus.PLACE_BE_CLOSED -> {
                val bs2 = byteArrayOf()
                AppLogger.broadcast(
                    XorStringDecoder.decode(bs2, 79, bs2, Charsets.UTF_8),
                    viewModel.requestParams
                )
            }

            else -> {}
        }
    }
}
