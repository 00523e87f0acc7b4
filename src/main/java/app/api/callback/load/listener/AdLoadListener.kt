package app.api.callback.load.listener

import com.adsdk.core.ad.AdError
import com.vimedia.ad.common.ADParam

/**
 * Told by the ad SDK how one position's load goes (registered with the SDK's bridge under the position's
 * strategy name). A failed request is reported through [onRequest]; the end of the load through [onLoadEnd].
 */
interface AdLoadListener {
    fun onLoadStart() {}

    fun onRequest(param: ADParam?, error: AdError?)

    fun onLoadSuccess(param: ADParam?)

    fun onLoadError(error: AdError) = onRequest(null, error)

    fun onLoadEnd()

    fun onLoadFinish() = onLoadEnd()
}
